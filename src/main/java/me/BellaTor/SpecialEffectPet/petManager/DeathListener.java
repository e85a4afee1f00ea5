/*
 * Handles the death of a named mob of the seven pet types. For each online player whose pet it is,
 * the handler finds the owner and stores a respawn wait. It then sends the owner a death message
 * and clears two flags in the config. Finally it removes the pet's potion effect and plays a sound
 * and particles at the owner.
 */
package me.BellaTor.SpecialEffectPet.petManager;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petManager.petLevel.levelManager;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DeathListener implements Listener {

    static FileConfiguration c = Main.getConfiguration();
    @EventHandler
    public void deathPet(EntityDeathEvent e) {

        LivingEntity entity = e.getEntity();
        // Only named pets of the seven types are checked, once against each online player.
        if(entity instanceof Pig || entity instanceof Chicken ||entity instanceof Cow || entity instanceof Bat || entity instanceof Ocelot || entity instanceof Silverfish || entity instanceof Zombie) {
            if (entity.getCustomName() != null) {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (pet.isYourPet(entity, player)) {

                        // The owner is looked up by the name that pet.getPetOwner returns, not
                        // taken straight from the loop's player.
                        String ownerName = pet.getPetOwner(player);
                        Player owner = Bukkit.getPlayer(ownerName);
                        // The wait is the owner's pet level times 7, stored under the owner's
                        // name. For example, a level 3 pet gives 21, which the next line puts in
                        // place of "<time>" in the message.
                        Main.respawnTime.put(owner.getName(), levelManager.getPetLevel(owner) * 7);
                        owner.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.deathPet().replace("&", "§").replace("<time>",Main.respawnTime.get(owner.getName()).toString()));

                        //pozione
                        c.set("pet."+pet.getPetType(owner)+"."+owner.getName()+".potion.state",false);
                        // The potion state is written to disk straight away, before the second
                        // flag is changed.
                        Main.saveConfiguration();
                        //pozione

                        c.set("pet."+pet.getPetType(owner)+"."+owner.getName()+".boolean", false);
                        // Both flags live under "pet.<type>.<owner>", where the type comes from
                        // pet.getPetType(owner). Each flag change is saved on its own.
                        Main.saveConfiguration();
                        pet.removePotionEffect(owner);
                        owner.playSound(owner.getLocation(), Sound.BLAZE_DEATH, 1, 1);
                        // Sends 60 bursts of the spawner flame effect around the owner through
                        // pet.spamParticle.
                        pet.spamParticle(owner, 60, Effect.MOBSPAWNER_FLAMES);
                    }
                }
            }
        }
    }
}
