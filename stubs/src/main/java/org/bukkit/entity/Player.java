// Stand-in for a Bukkit player: a name, health, food and saturation, and chat printed on the console.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private double health = 20;
    private int foodLevel = 20;
    private float saturation = 5;
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public Player getPlayer() {
        return this;
    }

    public String getDisplayName() {
        return name;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Accepts any value; Bukkit throws for health below 0 or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void damage(double amount) {
        health = Math.max(0, health - amount);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    // permissions that plugin.yml does not declare are given to operators only
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
