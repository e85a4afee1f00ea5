package me.BellaTor.SpecialEffectPet.petManager.petLevel;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petManager.pet;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class levelManager {
    /**
     * Read once when the class loads, so later calls to Main.getConfiguration() are not seen here.
     */
    static FileConfiguration configuration = Main.getConfiguration();

    /**
     * This method gets the current level of the pet
     * @param player The player to get the pet level from
     * @return the level of the pet
     */
    public static Integer getPetLevel(Player player){
        int level = 0;
        // Bukkit's getInt gives 0 for a missing path, so a pet with no stored level reads as level
        // 0.
        if (configuration.getInt("pet."+ pet.getPetType(player) +"." + player.getName() + ".level") != 0){
            level = configuration.getInt("pet."+ pet.getPetType(player) +"." + player.getName() + ".level");
        }
        return level;
    }

    /**
     * This method adds a certain amount of levels to the current pet level
     * @param player The player to add the levels to
     * @param level The levals to add to the pet
     */
    public static void addPetLevel(Player player, int level){
        int currentLevel = getPetLevel(player);
        // No bounds are applied: a negative amount lowers the level, e.g. 3 + -5 = -2.
        int newLevel = currentLevel + level;//Pet level set to be under player data based on the type of pet they selected
        // Keyed by player name and current pet type, so each pet type keeps its own level.
        configuration.set("pet."+ pet.getPetType(player) +"." + player.getName() + ".level", newLevel);
        Main.saveConfiguration();
    }

    /**
     * This method sets the level of the pet
     * @param player The player to add the pet level to
     * @param level The level value to set the pet to
     */
    public static void setPetLevel(Player player, int level){
        configuration.set("pet."+ pet.getPetType(player) +"." + player.getName() + ".level", level);//Pet level set to be under player data based on the type of pet they selected
        Main.saveConfiguration();
    }

}
