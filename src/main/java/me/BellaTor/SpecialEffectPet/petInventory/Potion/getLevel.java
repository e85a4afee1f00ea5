/*
 * Reads per-player potion levels from the plugin configuration, using keys of the form
 * pet.<type>.<player name>.potion.<effect>. The two level getters return the stored integer. The
 * three has-checks report whether it is nonzero. For example, petType cow and effect res give the
 * key pet.cow.<name>.potion.res.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion;

import me.BellaTor.SpecialEffectPet.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class getLevel {

    /**
     * Captured once when the class loads, so the object Main returns at that time is the one every
     * method here reads.
     */
    static FileConfiguration configuration = Main.getConfiguration();



    /**
     * Always reads the pig entry, whatever the player's pet. A missing key makes getInt return 0,
     * so both branches return what getInt gives.
     */
    public static Integer getSpeedLevel(Player p) {
        int number = 0;
        if (configuration.getInt( "pet.pig." + p.getName() + ".potion.speed" ) == 0) {
            number = 0;
        } else {
            number = configuration.getInt( "pet.pig." + p.getName() + ".potion.speed" );
        }
        return number;
    }


    /**
     * Like the speed getter, this reads only the pig entry and returns the stored integer
     * unchanged, with 0 when the key is absent.
     */
    public static Integer getStrengthLevel(Player p) {
        int number = 0;
        if (configuration.getInt( "pet.pig." + p.getName() + ".potion.strength" ) == 0) {
            number = 0;
        } else {
            number = configuration.getInt( "pet.pig." + p.getName() + ".potion.strength" );
        }
        return number;
    }

    /**
     * Any nonzero value counts as owned, negatives included, and an absent key reads as 0 and
     * gives false.
     */
    public static boolean hasSpeed(Player p, String petType) {
        if (configuration.getInt("pet." + petType + "." + p.getName() + ".potion.speed" ) == 0) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean hasStrength(Player p, String petType) {
        if (configuration.getInt("pet." + petType + "." + p.getName() + ".potion.strength" ) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The resistance entry lives under the key suffix res, and the check follows the same
     * zero-means-absent rule as the other two.
     */
    public static boolean hasRes(Player p, String petType) {
        if (configuration.getInt("pet." + petType + "." + p.getName() + ".potion.res" ) == 0) {
            return false;
        } else {
            return true;
        }
    }

}
