/*
 * Mirrors health and hunger between pairs of players held in a shared static map. Each event
 * handler finds the other player of the pair through getTargetPlayer, which searches the map in
 * both directions, and then copies the change onto that player. Damage and healing are applied by
 * the same amount, and food and saturation are raised to the higher of the two players' values.
 * The command classes fill and empty the map, and this listener only reads it.
 */
package nl.ixleria.sharedhealth;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class LinkHealthEvent implements Listener {

    /**
     * Each entry runs from the player who issued the link to the player they linked to, so a pair
     * is stored once, in one direction only.
     */
    public static HashMap<Player, Player> linkedPlayers = new HashMap<>();

    @EventHandler
    public void onTakeDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player) {
            Player player = ((Player) e.getEntity()).getPlayer();
            double damage = e.getDamage();
            updateBothPlayersHealth(damage, player, true);

        }
    }

    @EventHandler
    public void onGainHealth(EntityRegainHealthEvent e) {
        if (e.getEntity() instanceof Player) {
            Player player = ((Player) e.getEntity()).getPlayer();
            double addHealth = e.getAmount();
            updateBothPlayersHealth(addHealth, player, false);
        }

    }

    @EventHandler
    public void onFoodlevelChange(FoodLevelChangeEvent e) {
        Player player = (Player) e.getEntity();
        Player target = getTargetPlayer(player);
        if (target != null) {
            checkFoodAmounts(player, target);
        }
    }

    private void updateBothPlayersHealth(double amount, Player player, boolean isDamage) {
        Player target = getTargetPlayer(player);
        if (target != null) {
            checkHealthAmounts(player, target, amount, isDamage);
        }
    }


    // player is the one who you are getting the health update from
    public void checkHealthAmounts(Player player, Player target, double amount, boolean isDamage) {
        if (isDamage) {
            // A hit that would take the partner to zero or below sets health straight to 0 instead
            // of calling damage; for example, 3 health and 5 damage gives 0.
            if ((target.getHealth() - amount) <= 0) {
                target.setHealth(0);
            } else {
                target.damage(amount);
            }
        } else {
            // if the healing would go past the maximum, cap the target's health at 20
            if (target.getHealth() + amount >= 20) {
                target.setHealth(20);
            } else {
                target.setHealth(target.getHealth() + amount);
            }
        }
    }

    public void checkFoodAmounts(Player player, Player target) {
        // Uses the levels both players hold now, so the partner is raised to the higher level but
        // never lowered; for example, 18 and 14 gives the partner 18.
        int foodlevel = getHighestFoodlevel(player, target);
        target.setFoodLevel(foodlevel);
        float saturation = getHighestSaturationLevel(player, target);
        // Both players end with the same saturation, the higher of the two.
        player.setSaturation(saturation);
        target.setSaturation(saturation);
    }

    public float getHighestSaturationLevel(Player player, Player target) {
        return Math.max(player.getSaturation(), target.getSaturation());
    }

    public int getHighestFoodlevel(Player player, Player target) {
        return Math.max(player.getFoodLevel(), target.getFoodLevel());
    }

    public Player getTargetPlayer(Player player) {
        // A player found as a value is matched back to the key that points at them. With {A→B},
        // looking up B returns A, looking up A falls through and returns B, and an unlinked player
        // gets null.
        if (linkedPlayers.containsValue(player)) {
            for (Player key : linkedPlayers.keySet()) {
               if (linkedPlayers.get(key).equals(player)) {
                   return key;
               }
            }
        }
        return linkedPlayers.getOrDefault(player, null);
    }
}
