/*
 * Handles the link command. A player names one online player, and after checks against
 * self-linking and existing links, the pair is stored in the listener's shared map with the sender
 * as key. Messages tell both players the result.
 */
package nl.ixleria.sharedhealth.commands;

import nl.ixleria.sharedhealth.LinkHealthEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LinkCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players get no reply, and the method returns true in every case, so
        // Bukkit never prints the command's usage text.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 1 && Bukkit.getPlayerExact(args[0]) != null) {
                Player target = Bukkit.getPlayerExact(args[0]);
                if (!player.equals(target)) {
                    playerLink(player, target);
                } else {
                    player.sendMessage(ChatColor.RED + "Cannot link health to  yourself!");
                }
            } else if (args.length == 1) {
                player.sendMessage(ChatColor.RED + "Player does not exist, or is not online.");
            }
            else {
                player.sendMessage(ChatColor.RED + "Incorrect syntax type: /link [player]");
            }
        }
        return true;
    }

    public void playerLink(Player player, Player target) {
        // A player counts as linked whether they started a link or were linked to, so this check
        // keeps each player in at most one pair, which lets getTargetPlayer find a single partner.
        Boolean playerLinked = LinkHealthEvent.linkedPlayers.containsValue(player) || LinkHealthEvent.linkedPlayers.containsKey(player);
        Boolean targetLinked = LinkHealthEvent.linkedPlayers.containsValue(target) || LinkHealthEvent.linkedPlayers.containsKey(target);
        if (playerLinked || targetLinked) {
            player.sendMessage("Cannot link already linked player.");
            player.sendMessage("Use: " + ChatColor.GREEN + "/unlink [player]" + ChatColor.RESET + " to unlink yourself, or ask the other person to unlink themselves if you're not linked");
        } else {
            LinkHealthEvent.linkedPlayers.put(player, target);
            player.sendMessage("You linked your health to: "+ ChatColor.RED + target.getDisplayName());
            target.sendMessage(ChatColor.RED + player.getDisplayName() + ChatColor.RESET + " linked your health to his!");
        }

    }

}
