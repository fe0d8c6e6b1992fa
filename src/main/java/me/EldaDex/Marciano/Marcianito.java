/*
 * Turns skeletons into a named alien mob with a player-head helmet and green leather armour, and
 * adds two craftable items, a named music disc and a named spawn egg. onEnable fills the config,
 * registers both recipes and extracts Marcianito.nbs before it registers the listeners. Skeleton
 * spawns convert only by chance, while the egg always spawns a converted skeleton and plays the
 * song. Right-clicking the alien prints a random configured line, and doing so with the disc in
 * hand plays the song and uses up one disc. Both items are recognised by display names read
 * through getString, so the crafted item and the check use the same colored text.
 */
package me.EldaDex.Marciano;

import com.xxmicloxx.NoteBlockAPI.NBSDecoder;
import com.xxmicloxx.NoteBlockAPI.RadioSongPlayer;
import com.xxmicloxx.NoteBlockAPI.Song;
import com.xxmicloxx.NoteBlockAPI.SongPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.EldaDex.Api.FancyMessages;
import me.EldaDex.Api.ItemUtil;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Marcianito extends JavaPlugin implements Listener {

    Random r = new Random();
    FancyMessages msg = new FancyMessages();

    @Override
    public void onEnable() {
        // copyDefaults with saveConfig fills paths missing from the saved file with the plugin's
        // defaults before CrafteoMarciano reads the names and lore.
        getConfig().options().copyDefaults( true );
        saveConfig();
        CrafteoMarciano();
        CopyFiles();
        getServer().getPluginManager().registerEvents( this, this );
        Bukkit.getConsoleSender().sendMessage( "§a[Marcianito] §9:: §aActivado." );
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage( "§a[Marcianito] §9:: §4Desactivado." );
    }

    List getList( String path ) {
        // Returns the raw list, or null when the path is absent; callers cast it to ArrayList.
        return getConfig().getList( path );
    }

    String getString( String path ) {
        // Unlike FancyMessages, this replaces every &, not only one in front of a code character,
        // and a missing path throws NullPointerException.
        return getConfig().getString( path ).replaceAll( "&", "§" );
    }

    void CopyFiles() {
        try {
            // The true flag overwrites the file on every enable, so edits to the copy in the data
            // folder do not survive a restart.
            this.saveResource( "Marcianito.nbs", true );
        } catch ( Exception ex ) {
            Bukkit.getConsoleSender().sendMessage( "§4ERROR MIENTRAS SE COPIABAN ARCHIVOS: " + ex.toString() );
        }
    }

    void CrafteoMarciano() {
        ItemStack MarcianoCabeza = ItemUtil.createSkull( 1, "Marcianito", getString( "Nombre" ) );
        ItemStack DiscoMarcianito = ItemUtil.createItemWithLore( Material.GREEN_RECORD, 1, ( short ) 0, getString( "DiscoMarciano.Nombre" ), ( ArrayList ) getList( "DiscoMarciano.Lore" ), false );
        ItemStack HuevoMarciano = ItemUtil.createItemWithLore( Material.getMaterial( 383 ), 1, ( short ) 80, getString( "HuevoMarciano.Nombre" ), ( ArrayList ) getList( "HuevoMarciano.Lore" ), false );

        ShapedRecipe newItemRecipe = new ShapedRecipe( DiscoMarcianito );
        newItemRecipe.shape( "123", "456", "789" );
        ShapedRecipe huevo = new ShapedRecipe( HuevoMarciano );
        huevo.shape( "abc", "def", "ghi" );
        // Only slots 5 and 8 of the disc recipe and e and h of the egg recipe get ingredients, the
        // centre and bottom-middle in each grid; the other letters stay empty. The head is matched
        // by its material data only, so its name and owner play no part in the check.
        newItemRecipe.setIngredient( '5', MarcianoCabeza.getData() );
        newItemRecipe.setIngredient( '8', Material.GREEN_RECORD );
        huevo.setIngredient( 'e', Material.EMERALD );
        huevo.setIngredient( 'h', Material.GREEN_RECORD );

        Bukkit.getServer().addRecipe( newItemRecipe );
        Bukkit.getServer().addRecipe( huevo );

    }

    @EventHandler
    public void onEggSpawn( PlayerInteractEvent e ) {
        Player p = e.getPlayer();
        ItemStack item = p.getInventory().getItemInHand();
        World world = p.getWorld();
        Block b = e.getClickedBlock();

        try {
            String huevoMarciano = item.getItemMeta().getDisplayName();
            // The name is compared with the translated name that CrafteoMarciano gave the crafted
            // egg; any NullPointerException along this chain ends the handler silently through the
            // catch below.
            if ( huevoMarciano.equals( getString( "HuevoMarciano.Nombre" ) ) ) {
                if ( e.getAction() == Action.RIGHT_CLICK_BLOCK && item.getType() == Material.MONSTER_EGG ) {
                    playMusica( p );
                    // The offsets centre the skeleton on top of the clicked block: a block at 10,
                    // 64, 3 spawns it at 10.5, 65, 3.5.
                    Location loc = b.getLocation().add( 0.5, 1, 0.5 );
                    LivingEntity marciano = ( LivingEntity ) world.spawnEntity( loc, EntityType.SKELETON );
                    CrearMarcianito( marciano, false );
                    // One egg is used per spawn; when the stack reaches 0, the hand is cleared
                    // with null instead of being left holding an empty stack.
                    item.setAmount( item.getAmount() - 1 );
                    p.getInventory().setItemInHand( item.getAmount() > 0 ? item : null );
                }
            }
        } catch ( NullPointerException e1 ) {

        }
    }

    void CrearMarcianito( LivingEntity marciano, boolean random ) {
        String marcianoNombre = getString( "Nombre" );
        ItemStack MarcianoCabeza = ItemUtil.createSkull( 1, "Marcianito", getString( "Nombre" ) );

        ItemStack chestPlate = new ItemStack( Material.LEATHER_CHESTPLATE, 1 );
        ItemStack leggins = new ItemStack( Material.LEATHER_LEGGINGS, 1 );
        ItemStack boots = new ItemStack( Material.LEATHER_BOOTS, 1 );

        ItemStack DiscoMarcianito = ItemUtil.createItemWithLore( Material.GREEN_RECORD, 1, ( short ) 0, getString( "DiscoMarciano.Nombre" ), ( ArrayList ) getList( "DiscoMarciano.Lore" ), false );

        LeatherArmorMeta ChestPlateMeta = ( LeatherArmorMeta ) chestPlate.getItemMeta();
        LeatherArmorMeta LegginsMeta = ( LeatherArmorMeta ) leggins.getItemMeta();
        LeatherArmorMeta BootsMeta = ( LeatherArmorMeta ) boots.getItemMeta();

        ChestPlateMeta.setColor( Color.LIME );
        chestPlate.setItemMeta( ChestPlateMeta );

        LegginsMeta.setColor( Color.GREEN );
        leggins.setItemMeta( LegginsMeta );

        BootsMeta.setColor( Color.LIME );
        boots.setItemMeta( BootsMeta );

        // Naturally spawned skeletons only turn into a Marcianito by chance
        int i = 0;
        // nextInt(11) returns 0 to 10, so a random call converts the skeleton in 1 of 11 cases,
        // while random false leaves i at 0 and the skeleton is always converted.
        if ( random ) {
            i = r.nextInt( 11 );
        }
        // y is drawn separately, so a converted skeleton holds the disc in 1 of 11 cases;
        // otherwise its hand is emptied with AIR.
        int y = r.nextInt( 11 );
        if ( i == 0 ) {
            marciano.getEquipment().setHelmet( MarcianoCabeza );
            marciano.getEquipment().setChestplate( chestPlate );
            marciano.getEquipment().setLeggings( leggins );
            marciano.getEquipment().setBoots( boots );
            marciano.getEquipment().setItemInHand( new ItemStack( Material.AIR ) );

            if ( y == 0 ) {
                marciano.getEquipment().setItemInHand( DiscoMarcianito );
                marciano.getEquipment().setItemInHandDropChance( 100.0f );

            }
            marciano.getEquipment().setHelmetDropChance( 100.0f );
            marciano.setCustomName( marcianoNombre );
        }

    }

    @EventHandler( priority = EventPriority.HIGH )
    public void onCreatureSpawnEvent( CreatureSpawnEvent e ) {
        World world = e.getEntity().getWorld();
        world.setMonsterSpawnLimit( 100 );
        EntityType type = e.getEntity().getType();

        if ( type == EntityType.SKELETON ) {
            // Passing true makes conversion a 1 in 11 chance, whereas the egg path passes false to
            // force it.
            CrearMarcianito( e.getEntity(), true );
        }
    }

    void playMusica( Player p ) {
        try {
            // Each call parses the copy that CopyFiles extracted and starts a separate radio
            // player heard only by p, and auto-destroy disposes of that player when the song ends.
            Song s = NBSDecoder.parse( new File( getDataFolder(), "Marcianito.nbs" ) );
            SongPlayer sp = new RadioSongPlayer( s );
            sp.setAutoDestroy( true );
            sp.addPlayer( p );
            sp.setPlaying( true );
        } catch ( NullPointerException e ) {

        }
    }

    @EventHandler
    public void onPlayerInteract( PlayerInteractEntityEvent e ) {
        Player p = e.getPlayer();
        EntityType type = e.getRightClicked().getType();
        Entity ent = e.getRightClicked();
        String marcianoNombre = getString( "Nombre" );
        List chat = getList( "Mensajes" );
        ItemStack item = p.getItemInHand();

        // Entities with no custom name return here, before nextInt and before the name comparison
        // that would dereference the name.
        if ( ent.getCustomName() == null ) {
            return;
        }
        // Mensajes must be a non-empty list, because nextInt needs a positive bound; with 3 lines,
        // i is 0, 1 or 2.
        int i = r.nextInt( chat.size() );
        if ( type == EntityType.SKELETON && ent.getCustomName().equals( marcianoNombre ) ) {
            p.spigot().sendMessage( msg.addText( getString( "NickName" ) ), msg.addText( chat.get( i ).toString() ) );
            p.getWorld().playSound( p.getLocation(), Sound.ENTITY_VILLAGER_YES, 1, 2 );
            try {
                // DiscoMarciano.Material must name a Material constant, otherwise valueOf throws
                // IllegalArgumentException, which this catch does not cover.
                if ( item.getData().getItemType().equals( Material.valueOf( getString( "DiscoMarciano.Material" ) ) ) ) {
                    if ( item.getItemMeta().getDisplayName().equals( getString( "DiscoMarciano.Nombre" ) ) ) {
                        playMusica( p );
                        // As with the egg, one disc is used per play, and a hand that reaches 0 is
                        // set to null.
                        item.setAmount( item.getAmount() - 1 );
                        p.getInventory().setItemInHand( item.getAmount() > 0 ? item : null );
                    }
                }
            } catch ( NullPointerException e1 ) {

            }
        }
    }
}
