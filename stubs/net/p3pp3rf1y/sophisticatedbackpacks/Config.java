// Sophisticated Backpacks replacement.
package net.p3pp3rf1y.sophisticatedbackpacks;

public class Config {
    public static final Config SERVER = new Config();
    public final int maxUpgradesPerStorage = 16;
}
