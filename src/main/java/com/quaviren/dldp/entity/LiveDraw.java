/*
 * Identifies a draw by draw_id and its live_id, with a status and end_time, all kept as strings
 * and read through getters.
 */
package com.quaviren.dldp.entity;

public class LiveDraw {

    private String draw_id;
    private String live_id;
    private String status;
    private String end_time;

    public String getDraw_id() {
        return draw_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getStatus() {
        return status;
    }

    public String getEnd_time() {
        return end_time;
    }
}
