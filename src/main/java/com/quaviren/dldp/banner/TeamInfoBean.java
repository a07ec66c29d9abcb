package com.quaviren.dldp.banner;

/**
 * Reply of get_team_details. No caller reads a field of it.
 */
public class TeamInfoBean {
}
