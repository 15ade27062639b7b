/*
 * Removes every stored link at once for a sender holding the sharedhealth.unlinkall permission;
 * without it the command does nothing and sends no reply.
 */
package nl.ixleria.sharedhealth.commands;

import nl.ixleria.sharedhealth.LinkHealthEvent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UnlinkAll implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("sharedhealth.unlinkall")) {
            LinkHealthEvent.linkedPlayers.clear();
            sender.sendMessage("Removed all health links between players.");
        }
        return true;
    }
}
