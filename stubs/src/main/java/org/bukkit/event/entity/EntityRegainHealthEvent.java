// Stand-in for Bukkit's healing event: fired before a player regains health.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, has no reason, cannot be cancelled, and its amount is fixed.
 */
public class EntityRegainHealthEvent extends EntityEvent {

    private final double amount;

    public EntityRegainHealthEvent(Player entity, double amount) {
        super(entity);
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
