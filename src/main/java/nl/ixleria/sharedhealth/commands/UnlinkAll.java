package nl.ixleria.sharedhealth.commands;

import java.util.HashMap;

import nl.ixleria.sharedhealth.LinkHealthEvent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnlinkAll implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("sharedhealth.unlinkall")) {
            HashMap<Player, Player> linkedPlayers = LinkHealthEvent.linkedPlayers;
            linkedPlayers.clear();
            sender.sendMessage("Removed all health links between players.");
        }
        return true;
    }
}
