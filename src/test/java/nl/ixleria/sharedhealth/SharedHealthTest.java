package nl.ixleria.sharedhealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SharedHealthTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // The link map is static, so it outlives each server; clearing it first keeps one test's
        // links out of the next.
        LinkHealthEvent.linkedPlayers.clear();
        // Chat and server messages are printed to System.out, so redirecting it into out lets type
        // return them, and autoflush makes each line visible at once.
        System.setOut(new PrintStream(out, true));
        server = new Server();
        server.load(getClass().getClassLoader());
        type("join alice", "join bob", "join carol", "op alice");
    }

    private String type(String... lines) throws Exception {
        // Resetting first makes the result only what these lines printed, without setup or earlier
        // output.
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString();
    }

    private Player player(String name) {
        return Bukkit.getPlayerExact(name);
    }

    private void assertHealth(double alice, double bob, double carol) {
        assertEquals(alice, player("alice").getHealth());
        assertEquals(bob, player("bob").getHealth());
        assertEquals(carol, player("carol").getHealth());
    }

    @Test
    void link() throws Exception {
        assertTrue(type("alice /link alice").contains("Cannot link health to  yourself!"));
        assertTrue(type("alice /link dave").contains("Player does not exist, or is not online."));
        assertTrue(type("alice /link").contains("Incorrect syntax type: /link [player]"));
        assertTrue(LinkHealthEvent.linkedPlayers.isEmpty());
        String said = type("alice /link bob");
        assertTrue(said.contains("[alice] You linked your health to: ") && said.contains("[bob] "));
        assertTrue(type("bob /link alice").contains("[bob] Cannot link already linked player."));
        type("alice /link carol", "carol /link bob");
        // After alice links to bob, alice's link to carol and carol's to bob add nothing, so the
        // map still holds just alice to bob.
        assertEquals(Map.of(player("alice"), player("bob")), LinkHealthEvent.linkedPlayers);
    }

    @Test
    void unlink() throws Exception {
        type("alice /link bob");
        assertTrue(type("alice /unlink alice").contains("Cannot unlink to yourself."));
        assertTrue(type("carol /unlink alice").contains("You are not linked to the player: alice"));
        assertEquals(1, LinkHealthEvent.linkedPlayers.size());
        // Bob can undo alice's link by naming her, while carol, who is not in it, is refused.
        assertTrue(type("bob /unlink alice").contains("[bob] You unlinked your health to: "));
        assertTrue(LinkHealthEvent.linkedPlayers.isEmpty());
    }

    @Test
    void loop() throws Exception {
        assertTrue(type("alice /loop").contains("[alice] no-one is linked right now."));
        type("alice /link bob");
        assertTrue(type("alice /loop").contains("alice\u00a7r connected their health to: \u00a76bob"));
        assertEquals("", type("bob /loop"));
    }

    @Test
    void unlinkAll() throws Exception {
        type("alice /link bob");
        // Bob's /unlinkall prints nothing and leaves the link in place, while alice's clears it.
        assertEquals("", type("bob /unlinkall"));
        assertEquals(1, LinkHealthEvent.linkedPlayers.size());
        assertTrue(type("alice /unlinkall").contains("Removed all health links between players."));
        assertTrue(LinkHealthEvent.linkedPlayers.isEmpty());
    }

    @Test
    void damageAndHealingAreSharedBothWays() throws Exception {
        // Trace: bob hurt 5 puts both at 15; alice hurt 3 gives 12, bob healed 4 gives 16; alice
        // healed 10 gives min(20, 26) = 20 while unlinked carol drops alone to 13; bob hurt 25
        // floors both at 0.
        type("alice /link bob", "hurt bob 5");
        assertHealth(15, 15, 20);
        type("hurt alice 3", "heal bob 4");
        assertHealth(16, 16, 20);
        type("heal alice 10", "hurt carol 7");
        assertHealth(20, 20, 13);
        type("hurt bob 25");
        assertHealth(0, 0, 13);
    }

    @Test
    void foodAndSaturationAreShared() throws Exception {
        type("alice /link bob", "food bob 6 1");
        assertEquals(6, player("bob").getFoodLevel());
        // After alice's food line bob ends at food 20 and saturation 5 while alice keeps the 15
        // she was given, and carol's line leaves bob untouched.
        type("food alice 15 5", "food carol 3 0");
        assertEquals(20, player("bob").getFoodLevel());
        assertEquals(5, player("bob").getSaturation());
        assertEquals(15, player("alice").getFoodLevel());
    }
}
