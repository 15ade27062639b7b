// Stand-in for Bukkit's listener type: a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
