/*
 * Lists every stored link for a sender holding the sharedhealth.loop permission; other senders get
 * no reply.
 */
package nl.ixleria.sharedhealth.commands;

import java.util.HashMap;

import nl.ixleria.sharedhealth.LinkHealthEvent;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LoopHash implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("sharedhealth.loop")) {
            HashMap<Player, Player> list = LinkHealthEvent.linkedPlayers;
            sender.sendMessage("LIST OF CURRENTLY LINKED PLAYERS: ");
            // The header is sent before this check, so an empty map still prints it above this
            // note.
            if (list.isEmpty()) {
                sender.sendMessage("no-one is linked right now.");
            }
            // Each entry is printed from the linker's side, so a pair appears once, with the
            // player who issued the link first.
            for (Player p : list.keySet()) {
                sender.sendMessage(ChatColor.GOLD + p.getDisplayName() + ChatColor.RESET + " connected their health to: " + ChatColor.GOLD + list.get(p).getDisplayName() + ChatColor.GREEN + ".");
            }
        }
        return true;
    }
}
