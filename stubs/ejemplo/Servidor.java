// Example that does the server's part on the stand-in: loads the plug-in through plugin.yml and plays its jobs.
package ejemplo;

import java.io.File;
import java.util.List;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Servidor {
    public static JavaPlugin cargar( File carpeta ) throws ReflectiveOperationException {
        Bukkit.setServer( new Server() );
        Map<String, Object> descripcion = new Yaml().load( Servidor.class.getResourceAsStream( "/plugin.yml" ) );
        JavaPlugin plugin = ( JavaPlugin ) Class.forName( ( String ) descripcion.get( "main" ) ).getDeclaredConstructor().newInstance();
        plugin.init( carpeta );
        // Unlike a Bukkit server, this never calls onLoad before onEnable.
        plugin.onEnable();
        return plugin;
    }

    public static void main( String[] args ) throws Exception {
        JavaPlugin plugin = cargar( new File( "target/plugins/Marcianito" ) );
        PluginManager eventos = Bukkit.getServer().getPluginManager();
        List<ShapedRecipe> recetas = Bukkit.getServer().recetas;
        World mundo = new World();
        Player steve = new Player( "Steve", new Location( mundo, 0, 64, 0 ) );

        steve.getInventory().setItemInHand( recetas.get( 1 ).getResult() );
        eventos.callEvent( new PlayerInteractEvent( steve, Action.RIGHT_CLICK_BLOCK, new Block( new Location( mundo, 2, 63, 2 ) ) ) );
        LivingEntity marcianito = ( LivingEntity ) mundo.getEntities().get( 0 );
        System.out.println( marcianito.getCustomName() + " lleva " + marcianito.getEquipment() + "; Steve, " + steve.getItemInHand() );
        Thread.sleep( 2000 ); // deja sonar la canción
        steve.getInventory().setItemInHand( recetas.get( 0 ).getResult() );
        eventos.callEvent( new PlayerInteractEntityEvent( steve, marcianito ) );
        System.out.println( "Steve, " + steve.getItemInHand() );
        Thread.sleep( 2000 );
        for ( int i = 1; i <= 11; i++ ) mundo.spawnEntity( new Location( mundo, 10 * i, 64, 10 ), EntityType.SKELETON );
        long convertidos = mundo.getEntities().stream().filter( e -> e.getCustomName() != null ).count() - 1;
        System.out.println( convertidos + " de 11 esqueletos convertidos; límite de monstruos " + mundo.getMonsterSpawnLimit() );
        plugin.onDisable();
    }
}
