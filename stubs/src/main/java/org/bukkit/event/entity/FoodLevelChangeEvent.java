// Stand-in for Bukkit's hunger event: fired before a player's food level and saturation change.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, carries no new food level and cannot be cancelled.
 */
public class FoodLevelChangeEvent extends EntityEvent {

    public FoodLevelChangeEvent(Player entity) {
        super(entity);
    }
}
