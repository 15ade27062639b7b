// Stand-in for Bukkit's damage event: fired before a player takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, cannot be cancelled and its damage is fixed.
 */
public class EntityDamageEvent extends EntityEvent {

    private final double damage;

    public EntityDamageEvent(Player entity, double damage) {
        super(entity);
        this.damage = damage;
    }

    public double getDamage() {
        return damage;
    }
}
