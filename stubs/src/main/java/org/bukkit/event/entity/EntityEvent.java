// Stand-in for Bukkit's entity event: an event that happens to a player.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityEvent {

    private final Player entity;

    public EntityEvent(Player entity) {
        this.entity = entity;
    }

    public Player getEntity() {
        return entity;
    }
}
