// Stand-in for Bukkit's command executor: what a plug-in's command runs.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
