/*
 * Carries a money string and a reward_content string, each read only through its getter.
 */
package com.quaviren.dldp.entity;

public class OrderPayRewardListVo {

    private String money;
    private String reward_content;

    public String getMoney() {
        return money;
    }

    public String getReward_content() {
        return reward_content;
    }
}
