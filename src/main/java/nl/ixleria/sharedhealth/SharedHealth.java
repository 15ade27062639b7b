/*
 * Plugin entry point that binds the link, unlink, loop and unlinkall commands to their executors
 * and registers the listener that mirrors health between linked players.
 */
package nl.ixleria.sharedhealth;

import nl.ixleria.sharedhealth.commands.LinkCommand;
import nl.ixleria.sharedhealth.commands.LoopHash;
import nl.ixleria.sharedhealth.commands.UnlinkAll;
import nl.ixleria.sharedhealth.commands.UnlinkPlayer;

import org.bukkit.plugin.java.JavaPlugin;

public final class SharedHealth extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getCommand("link").setExecutor(new LinkCommand());
        getCommand("unlink").setExecutor(new UnlinkPlayer());
        getCommand("loop").setExecutor(new LoopHash());
        getCommand("unlinkall").setExecutor(new UnlinkAll());
        getServer().getPluginManager().registerEvents(new LinkHealthEvent(), this);
    }

    @Override
    public void onDisable() {
    }
}
