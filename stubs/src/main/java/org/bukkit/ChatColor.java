// Stand-in for Bukkit's chat colours: the colour codes the plug-in puts in its messages.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), GREEN('a'), RED('c'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
