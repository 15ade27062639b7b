/*
 * Handles the unlink command. A player names one online player, and if the two form a stored pair
 * in either direction, the pair is removed and both are told. Argument checks match the link
 * command, and non-player senders get no reply.
 */
package nl.ixleria.sharedhealth.commands;

import nl.ixleria.sharedhealth.LinkHealthEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnlinkPlayer implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 1 && Bukkit.getPlayerExact(args[0]) != null) {
                Player target = Bukkit.getPlayerExact(args[0]);
                executeCommand(player, target);
            } else if (args.length == 1) {
                player.sendMessage(ChatColor.RED + "Player does not exist or is not online.");
            } else {
                player.sendMessage(ChatColor.RED + "Incorrect syntax type: /unlink [player]");
            }
        }
        return true;
    }

    public void executeCommand(Player player, Player target) {
        if (player.equals(target)) {
            player.sendMessage(ChatColor.RED + "Cannot unlink to yourself.");
        } else {
            // Either player may be the key, so both directions are checked. After A runs /link B
            // the map holds A→B, and when B runs /unlink A, get(B) is null but get(A) is B, so the
            // test passes.
            if (target.equals(LinkHealthEvent.linkedPlayers.get(player)) || player.equals(LinkHealthEvent.linkedPlayers.get(target))) {

                // The two-argument remove deletes an entry only if it maps to that exact partner,
                // so calling it both ways removes the one stored entry and leaves other links
                // alone.
                LinkHealthEvent.linkedPlayers.remove(player, target);
                LinkHealthEvent.linkedPlayers.remove(target, player);

                player.sendMessage("You unlinked your health to: "+ ChatColor.RED + target.getDisplayName());
                target.sendMessage(ChatColor.RED + player.getDisplayName() + ChatColor.RESET + " unlinked his health to yours.");
            } else {
                if (target.equals(LinkHealthEvent.linkedPlayers.get(player)) || player.equals(LinkHealthEvent.linkedPlayers.get(target))) {
                    player.sendMessage(ChatColor.RED + "You are not linked to any player.");
                } else {
                    player.sendMessage(ChatColor.RED + "You are not linked to the player: " + target.getDisplayName());
                }

            }
        }
    }
}
