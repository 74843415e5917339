/*
 * Lets a player switch on particle trails by command and draws those particles each time the
 * player moves. Each effect has its own list of players. onCommand adds the sending player to the
 * list whose name matches the command, or takes them out of every list on "removeparticles".
 * onMove checks each list for the moving player and calls ParticleEffect.display at their
 * location. A player can sit in several lists at once, so several trails can show together, and
 * onEnable must register the listener before onMove receives any events.
 */
package nl.talvero.particles;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
  
  /**
   * Membership is tested with contains, and the removeparticles branch of onCommand is the only
   * place entries are removed, so a player keeps a trail until they run that command.
   */
  ArrayList<Player> cloudwalk = new ArrayList<>();
  ArrayList<Player> angryvillagerwalk = new ArrayList<>();
  ArrayList<Player> critwalk = new ArrayList<>();
  ArrayList<Player> driplavawalk = new ArrayList<>();
  ArrayList<Player> dripwaterwalk = new ArrayList<>();
  ArrayList<Player> enchantwalk = new ArrayList<>();
  ArrayList<Player> sparkwalk = new ArrayList<>();
  ArrayList<Player> flamewalk = new ArrayList<>();
  ArrayList<Player> footstepwalk = new ArrayList<>();
  ArrayList<Player> happyvillagerwalk = new ArrayList<>();
  ArrayList<Player> heartwalk = new ArrayList<>();
  ArrayList<Player> magicsparkwalk = new ArrayList<>();
  ArrayList<Player> largesmokewalk = new ArrayList<>();

  @Override
  public void onEnable() {
    PluginManager pm = Bukkit.getServer().getPluginManager();
    // The plugin is passed both as the listener and as its owning plugin; without this
    // registration onMove is never called.
    pm.registerEvents(this, this);
  }
  
  @EventHandler
  public void onMove(PlayerMoveEvent e) {
    // Runs on every movement event, and each list is searched with a linear contains, so the work
    // per move grows with the number of enabled players.
    Player p = e.getPlayer();
    
    if(cloudwalk.contains(p)) {
      // The y offset of -1.0 draws the cloud one block below the player's location, while most
      // other effects pass 0.0 and so use the location as it is.
      ParticleEffect.CLOUD.display(p.getLocation().add(0.0, -1.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(angryvillagerwalk.contains(p)) {
      ParticleEffect.ANGRY_VILLAGER.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(critwalk.contains(p)) {
      ParticleEffect.CRIT.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(driplavawalk.contains(p)) {
      ParticleEffect.DRIP_LAVA.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(dripwaterwalk.contains(p)) {
      ParticleEffect.DRIP_WATER.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(enchantwalk.contains(p)) {
      ParticleEffect.ENCHANTMENT_TABLE.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 5);
    }
    if(sparkwalk.contains(p)) {
      ParticleEffect.FIREWORKS_SPARK.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(flamewalk.contains(p)) {
      ParticleEffect.FLAME.display(p.getLocation().add(0.0, 0.0, 0.0), -1.0f, -1.0f, -1.0f, 1.0f, 3);
    }
    if(footstepwalk.contains(p)) {
      ParticleEffect.FOOTSTEP.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, -1.0f, 0.0f, 1.0f, 2);
    }
    if(happyvillagerwalk.contains(p)) {
      // The +1.0 y offset lifts the happy villager particles one block above the player's
      // location, the reverse of the cloud trail.
      ParticleEffect.HAPPY_VILLAGER.display(p.getLocation().add(0.0, 1.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(heartwalk.contains(p)) {
      ParticleEffect.HEART.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(magicsparkwalk.contains(p)) {
      ParticleEffect.INSTANT_SPELL.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
    if(largesmokewalk.contains(p)) {
      ParticleEffect.LARGE_SMOKE.display(p.getLocation().add(0.0, 0.0, 0.0), 0.0f, 0.0f, 0.0f, 1.0f, 1);
    }
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Returning false for consoles and other non-player senders makes Bukkit show the command's
    // usage message instead of running it.
    if(!(sender instanceof Player)) {
      return false;
    }
    Player p = (Player) sender;
    // The contains guard stops a repeated command from adding the player twice; ArrayList.remove
    // drops only the first match, so a duplicate entry would survive removeparticles.
    if(cmd.getName().equalsIgnoreCase("cloudwalk") && !cloudwalk.contains(p)) {
      cloudwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("angryvillagerwalk") && !angryvillagerwalk.contains(p)) {
      angryvillagerwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("critwalk") && !critwalk.contains(p)) {
      critwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("driplavawalk") && !driplavawalk.contains(p)) {
      driplavawalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("dripwaterwalk") && !dripwaterwalk.contains(p)) {
      dripwaterwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("enchantwalk") && !enchantwalk.contains(p)) {
      enchantwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("sparkwalk") && !sparkwalk.contains(p)) {
      sparkwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("flamewalk") && !flamewalk.contains(p)) {
      flamewalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("footstepwalk") && !footstepwalk.contains(p)) {
      footstepwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("happyvillagerwalk") && !happyvillagerwalk.contains(p)) {
      happyvillagerwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("heartwalk") && !heartwalk.contains(p)) {
      heartwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("magicsparkwalk") && !magicsparkwalk.contains(p)) {
      magicsparkwalk.add(p);
    }
    if(cmd.getName().equalsIgnoreCase("largesmokewalk") && !largesmokewalk.contains(p)) {
      largesmokewalk.add(p);
    }
    // Calling remove on a list that doesn't hold the player does nothing, so this clears every
    // trail whether or not it was on.
    if(cmd.getName().equalsIgnoreCase("removeparticles")) {
        cloudwalk.remove(p);
        angryvillagerwalk.remove(p);
        critwalk.remove(p);
        driplavawalk.remove(p);
        dripwaterwalk.remove(p);
        enchantwalk.remove(p);
        sparkwalk.remove(p);
        flamewalk.remove(p);
        footstepwalk.remove(p);
        happyvillagerwalk.remove(p);
        heartwalk.remove(p);
        magicsparkwalk.remove(p);
        largesmokewalk.remove(p);
    }
    // Returns true for any player, including command names that match no branch here.
    return true;
  }

}
