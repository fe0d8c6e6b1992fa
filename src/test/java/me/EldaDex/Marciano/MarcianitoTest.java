/*
 * Drives the Marcianito plug-in through the stub server. Before each test it is loaded fresh into
 * a temporary data folder, then interact and spawn events are fired and what the player, the world
 * and the console received is read back. Random draws are pinned by replacing plugin.r with a
 * Random whose nextInt always returns one value. Music plays on its own thread, so sound checks
 * poll through recibe instead of reading at once.
 */
package me.EldaDex.Marciano;

import static org.junit.Assert.*;

import ejemplo.Servidor;
import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MarcianitoTest {
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();
    Marcianito plugin;
    World mundo = new World();
    Player steve = new Player( "Steve", new Location( mundo, 0, 64, 0 ) );

    @Before
    public void cargar() throws Exception { plugin = ( Marcianito ) Servidor.cargar( carpeta.getRoot() ); }

    static void evento( Object e ) { Bukkit.getServer().getPluginManager().callEvent( e ); }
    /**
     * The index follows the order of addRecipe: 0 is the disc and 1 is the egg. The stack returned
     * is the recipe's own result object.
     */
    static ItemStack receta( int i ) { return Bukkit.getServer().recetas.get( i ).getResult(); }
    /**
     * nextInt ignores its bound; other Random methods keep their normal behaviour.
     */
    static Random fijo( int n ) { return new Random() { public int nextInt( int limite ) { return n; } }; }

    // Waits up to 3 s for n messages and sounds.
    static int recibe( Player p, int n ) throws InterruptedException {
        // 150 tries of 20 ms make the 3 s ceiling; on timeout the smaller count is returned, so
        // callers assert on it.
        for ( int i = 0; i < 150 && p.recibido.size() < n; i++ ) Thread.sleep( 20 );
        return p.recibido.size();
    }

    void clic( Action accion, ItemStack item ) {
        steve.getInventory().setItemInHand( item );
        evento( new PlayerInteractEvent( steve, accion, new Block( new Location( mundo, 3, 63, -2 ) ) ) );
    }

    @Test
    public void activarYDesactivar() throws Exception {
        // Enabling writes config.yml and Marcianito.nbs; the TreeSet sorts the listing, whose
        // order the file system does not fix.
        assertEquals( "[Marcianito.nbs, config.yml]", new TreeSet<>( Arrays.asList( carpeta.getRoot().list() ) ).toString() );
        List<String> recetas = new ArrayList<>();
        for ( ShapedRecipe r : Bukkit.getServer().recetas ) recetas.add( r.getResult() + " " + r.getResult().getItemMeta().getLore() + " " + r.getIngredientMap() );
        assertEquals( Arrays.asList( "GREEN_RECORD \"§aDisco Marciano\" [§7Música de otro planeta.] {5=SKULL_ITEM:3, 8=GREEN_RECORD:0}",
                "MONSTER_EGG \"§aHuevo de Marcianito\" [§7Clic derecho en un bloque.] {e=EMERALD:0, h=GREEN_RECORD:0}" ), recetas );
        plugin.onDisable();
        assertEquals( "[§a[Marcianito] §9:: §aActivado., §a[Marcianito] §9:: §4Desactivado.]", Bukkit.getConsoleSender().recibido.toString() );
    }

    @Test
    public void huevo() throws Exception {
        clic( Action.LEFT_CLICK_BLOCK, receta( 1 ) );
        clic( Action.RIGHT_CLICK_BLOCK, new ItemStack( Material.EMERALD ) );
        clic( Action.RIGHT_CLICK_BLOCK, null );
        assertTrue( mundo.getEntities().isEmpty() );

        plugin.r = fijo( 0 );
        receta( 1 ).setAmount( 2 );
        clic( Action.RIGHT_CLICK_BLOCK, receta( 1 ) );
        // The egg in hand is the same object as the recipe's result, so one use takes its amount
        // from 2 to 1, and the second use empties the hand.
        assertEquals( 1, steve.getItemInHand().getAmount() );
        clic( Action.RIGHT_CLICK_BLOCK, receta( 1 ) );
        LivingEntity m = ( LivingEntity ) mundo.getEntities().get( 0 );
        EntityEquipment e = m.getEquipment();
        // The mob stands at the clicked block 3, 63, -2 moved by 0.5, 1, 0.5, giving 3.5, 64.0,
        // -1.5.
        assertEquals( "SKELETON §aMarcianito 3.5, 64.0, -1.5 [SKULL_ITEM \"§aMarcianito\", LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, "
                + "GREEN_RECORD \"§aDisco Marciano\"]", m.getType() + " " + m.getCustomName() + " " + m.getLocation() + " " + e );
        assertEquals( "Marcianito", ( ( SkullMeta ) e.getHelmet().getItemMeta() ).getOwner() );
        assertEquals( Color.LIME, ( ( LeatherArmorMeta ) e.getChestplate().getItemMeta() ).getColor() );
        assertEquals( Color.GREEN, ( ( LeatherArmorMeta ) e.getLeggings().getItemMeta() ).getColor() );
        assertTrue( e.getItemInHandDropChance() >= 1 && e.getHelmetDropChance() >= 1 );
        assertEquals( Material.AIR, steve.getItemInHand().getType() );
        assertTrue( recibe( steve, 1 ) > 0 );
    }

    @Test
    public void aparicionesNaturales() {
        plugin.r = fijo( 0 );
        // spawnEntity fires the spawn event inline, so the plug-in has reacted before the call
        // returns: draw 0 renames the skeleton, the zombie is left alone, and draw 5 leaves the
        // next skeleton alone.
        Entity convertido = mundo.spawnEntity( steve.getLocation(), EntityType.SKELETON ), zombi = mundo.spawnEntity( steve.getLocation(), EntityType.ZOMBIE );
        plugin.r = fijo( 5 );
        Entity esqueleto = mundo.spawnEntity( steve.getLocation(), EntityType.SKELETON );
        assertEquals( Arrays.asList( "§aMarcianito", null, null ), Arrays.asList( convertido.getCustomName(), zombi.getCustomName(), esqueleto.getCustomName() ) );
        assertEquals( 100, mundo.getMonsterSpawnLimit() );
    }

    @Test
    public void clicEnEsqueletos() throws Exception {
        LivingEntity esqueleto = new LivingEntity( EntityType.SKELETON, steve.getLocation() );
        evento( new PlayerInteractEntityEvent( steve, esqueleto ) );
        esqueleto.setCustomName( "Pepe" );
        evento( new PlayerInteractEntityEvent( steve, esqueleto ) );
        // Neither an unnamed skeleton nor one with another name gets a reply or a sound.
        assertTrue( steve.recibido.isEmpty() && mundo.recibido.isEmpty() );

        plugin.r = fijo( 2 );
        esqueleto.setCustomName( "§aMarcianito" );
        steve.getInventory().setItemInHand( receta( 0 ) );
        evento( new PlayerInteractEntityEvent( steve, esqueleto ) );
        assertEquals( "§2[Marcianito] §a§7Llévame ante tu líder.", steve.recibido.get( 0 ) );
        assertEquals( "[sonido ENTITY_VILLAGER_YES 2.0]", mundo.recibido.toString() );
        assertEquals( Material.AIR, steve.getItemInHand().getType() );
        assertTrue( recibe( steve, 2 ) > 1 );
    }

    @Test
    public void cancion() throws Exception {
        long inicio = System.nanoTime();
        plugin.playMusica( steve );
        assertEquals( 8, recibe( steve, 8 ) );
        assertTrue( System.nanoTime() - inicio >= 1.4e9 );
        // Pitch 0.5 is key 33, as SongPlayer plays 2^((key-45)/12), which here is 2^-1.
        assertEquals( "sonido BLOCK_NOTE_BASS 0.5", steve.recibido.get( 4 ) );
        new File( carpeta.getRoot(), "Marcianito.nbs" ).delete();
        plugin.playMusica( steve );
        Thread.sleep( 300 );
        // With the song file gone, no further message or sound arrives within 300 ms.
        assertEquals( 8, steve.recibido.size() );
    }
}
