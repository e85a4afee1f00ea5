/*
 * Stops a player from damaging their own pet and tells them why in chat. A hit must pass a chain
 * of nested checks before it is cancelled. The damager must be a player, and the target must be
 * one of seven mob types. The pet helpers must report the player's state, and the target's custom
 * name must match the player's pet.
 */
package me.BellaTor.SpecialEffectPet.petManager;

import me.BellaTor.SpecialEffectPet.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageListener implements Listener {

    FileConfiguration c = Main.getConfiguration();

    @EventHandler
    public void damage(EntityDamageByEntityEvent e){
        Entity entity = e.getEntity();
        Entity damager = e.getDamager();
        if(damager instanceof Player){
            if(entity instanceof Pig||entity instanceof Cow||entity instanceof Chicken||entity instanceof Bat||entity instanceof Ocelot||entity instanceof Silverfish||entity instanceof Zombie){
                // The hit reaches the name check only when pet.hasPet returns false and
                // pet.isActive returns true for the attacker.
                if(!pet.hasPet((Player)damager)) {
                    if (pet.isActive((Player) damager)) {
                        // A target with no custom name is never treated as a pet, so a null name
                        // is never passed to thisIsYouPet.
                        if (((LivingEntity) entity).getCustomName() != null) {
                            if (pet.thisIsYouPet((Player) damager, ((LivingEntity) entity).getCustomName())) {
                                // Cancelling the event means the pet takes no damage from this
                                // hit. The message joins the prefix and the hitYourPet text, each
                                // with "&" turned into "§".
                                e.setCancelled(true);
                                ((Player) damager).sendMessage(petMSG.prefix().replace("&", "§")+petMSG.hitYourPet().replace("&", "§"));
                            }
                        }
                    }
                }
            }
        }
    }
}
