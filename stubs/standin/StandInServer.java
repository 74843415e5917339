// Stand-in Bukkit server: loads the plug-in of plugin.yml and drives it from typed lines.
package standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
  public static void main(String[] args) throws Exception {
    Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    Bukkit.setServer(new Server());
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    Map<?, ?> commands = (Map<?, ?>) description.get("commands");
    World world = new World();
    Map<String, Player> players = new HashMap<>();
    Scanner in = new Scanner(System.in);
    while(in.hasNextLine()) {
      String[] words = in.nextLine().trim().split("\\s+");
      if(words.length < 2) {
        continue;
      }
      Player p = players.computeIfAbsent(words[0], name -> new Player(new Location(world, 0, 64, 0)));
      if(words[1].startsWith("/")) {
        String label = words[1].substring(1);
        if(commands.containsKey(label)) {
          // Unlike Bukkit, which gives the console a ConsoleCommandSender, this passes a bare
          // CommandSender for the console.
          plugin.onCommand(words[0].equals("console") ? new CommandSender() {} : p, new Command(label), label,
              Arrays.copyOfRange(words, 2, words.length));
        } else {
          System.out.println("Unknown command. Type \"/help\" for help.");
        }
      } else if(words[1].equals("move") && words.length == 5) {
        Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(p));
        p.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
      }
    }
  }
}
