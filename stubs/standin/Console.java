// Stand-in for the Minecraft 1.20.1 client: one player in one server level, driven by typed commands. Not the game.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The stand-in's player: reads commands from standard input and prints what they did. */
public final class Console {
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    private final String modId = Loader.load();
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final PrintStream out;

    private Console(PrintStream out) {
        this.out = out;
        level.m_7967_(player);
    }

    public static void main(String[] args) throws IOException {
        Console console = new Console(System.out);
        console.out.println(console.modId + " loaded; commands: give, wear, damage, xp, creative, difficulty, use, craft,"
                + " spawn, attack, hit, tick, tooltip, tab, status");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            console.run(line.trim().split("\\s+"));
        }
        Loader.serverStop();
    }

    private void run(String[] args) {
        try {
            switch (args[0]) {
                case "" -> { }
                case "give" -> give(item(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1);
                case "wear" -> wear(item(args[1]));
                case "damage" -> {
                    ItemStack stack = player.m_6844_(EquipmentSlot.valueOf(args[1].toUpperCase(Locale.ROOT)));
                    if (stack.m_41619_()) {
                        throw new IllegalArgumentException("nothing in " + args[1]);
                    }
                    stack.setDamage(Integer.parseInt(args[2]));
                    out.println(args[1] + ": " + describe(stack));
                }
                case "xp" -> {
                    player.f_36078_ = Integer.parseInt(args[1]);
                    out.println("levels: " + player.f_36078_);
                }
                case "creative" -> {
                    player.m_150110_().f_35937_ = args[1].equals("on");
                    out.println("creative: " + player.m_7500_());
                }
                case "difficulty" -> {
                    level.difficulty = Difficulty.valueOf(args[1].toUpperCase(Locale.ROOT));
                    out.println("difficulty: " + level.difficulty);
                }
                case "use" -> use();
                case "craft" -> craft(item(args[1]));
                case "spawn" -> spawn(Double.parseDouble(args[1]), Double.parseDouble(args[2]), args.length > 3 ? Integer.parseInt(args[3]) : 1);
                case "attack" -> attack();
                case "hit" -> hit();
                case "tick" -> {
                    int ticks = Integer.parseInt(args[1]);
                    for (int i = 0; i < ticks; i++) {
                        Loader.serverTick();
                    }
                    out.println(ticks + " ticks");
                }
                case "tooltip" -> tooltip(item(args[1]));
                case "tab" -> tabs();
                case "status" -> status();
                default -> out.println("unknown command: " + args[0]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            out.println("missing argument for " + args[0]);
        } catch (NumberFormatException e) {
            out.println("not a number: " + String.join(" ", args));
        } catch (IllegalArgumentException e) {
            out.println(e.getMessage());
        }
        for (Component message : player.messages) {
            out.println("message: " + message.text());
        }
        player.messages.clear();
    }

    private Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(name.contains(":") ? name : modId + ":" + name);
        if (item == null) {
            throw new IllegalArgumentException("unknown item: " + name);
        }
        return item;
    }

    private void give(Item item, int count) {
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!held.m_41619_() && !player.m_150109_().m_36054_(held)) {
            player.m_36176_(held, false);
        }
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, count));
        out.println("hand: " + describe(player.m_21120_(InteractionHand.MAIN_HAND)));
    }

    private void wear(Item item) {
        if (!(item instanceof ArmorItem armor)) {
            out.println("not armor: " + ForgeRegistries.ITEMS.getKey(item));
            return;
        }
        player.m_8061_(armor.type.slot, new ItemStack(armor));
        out.println(armor.type.slot.name().toLowerCase(Locale.ROOT) + ": " + describe(player.m_6844_(armor.type.slot)));
    }

    /**
     * Unlike the game, a started use is played out at once: the server is ticked as many times as
     * the item reports, then the main hand is replaced, with no early release or interruption.
     */
    private void use() {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (stack.m_41619_()) {
            out.println("nothing in hand");
            return;
        }
        Item item = stack.m_41720_();
        InteractionResultHolder<ItemStack> result = item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        out.println("use: " + result.result);
        if (player.usingItem != null) {
            int ticks = item.m_8105_(stack);
            out.println("using for " + ticks + " ticks (" + item.m_6164_(stack) + ")");
            for (int i = 0; i < ticks; i++) {
                Loader.serverTick();
            }
            player.usingItem = null;
            player.m_8061_(EquipmentSlot.MAINHAND, item.m_5922_(stack, level, player));
            out.println("hand: " + describe(player.m_21120_(InteractionHand.MAIN_HAND)));
        }
    }

    /**
     * Unlike the game, crafting needs no recipe, grid or ingredients: any registered item is made
     * from nothing.
     */
    private void craft(Item item) {
        ItemStack result = new ItemStack(item);
        if (!player.m_150109_().m_36054_(result)) {
            player.m_36176_(result, false);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result));
        out.println("crafted " + describe(result));
    }

    private void spawn(double x, double z, int count) {
        int[] gear = new int[EquipmentSlot.values().length];
        for (int i = 0; i < count; i++) {
            Zombie zombie = new Zombie(level);
            zombie.m_20219_(new Vec3(x, Level.GROUND, z));
            level.m_7967_(zombie);
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                gear[slot.ordinal()] += zombie.m_6844_(slot).m_41619_() ? 0 : 1;
            }
        }
        StringJoiner line = new StringJoiner(", ", "spawned " + count + " zombies; with gear: ", "");
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            line.add(slot.name().toLowerCase(Locale.ROOT) + " " + gear[slot.ordinal()]);
        }
        out.println(line);
    }

    /**
     * Damage is the held TieredItem's attackDamage or 1 otherwise, with none of the game's attack
     * cooldown, critical hits or enchantment bonus.
     */
    private void attack() {
        Zombie zombie = nearestZombie();
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        float damage = stack.m_41720_() instanceof TieredItem tiered ? tiered.attackDamage : 1.0F;
        zombie.m_6469_(player.m_269291_().m_269075_(player), damage);
        if (!stack.m_41619_()) {
            stack.m_41720_().m_7579_(stack, zombie, player);
        }
        out.println("hit the zombie for " + damage + "; zombie health " + zombie.health + "; hand: " + describe(stack));
    }

    private void hit() {
        Zombie zombie = nearestZombie();
        player.m_6469_(zombie.m_269291_().m_269333_(zombie), Zombie.ATTACK_DAMAGE);
        out.println("a zombie hit you for " + Zombie.ATTACK_DAMAGE + "; your health " + player.health + "; zombie health " + zombie.health);
    }

    private Zombie nearestZombie() {
        Zombie nearest = null;
        for (Entity entity : level.entities) {
            if (entity instanceof Zombie zombie && zombie.health > 0 && (nearest == null || distance(zombie) < distance(nearest))) {
                nearest = zombie;
            }
        }
        if (nearest == null) {
            throw new IllegalArgumentException("no living zombie; spawn one first");
        }
        return nearest;
    }

    private double distance(Entity entity) {
        return Math.hypot(entity.m_20185_() - player.m_20185_(), entity.m_20189_() - player.m_20189_());
    }

    private void tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
        for (Component line : lines) {
            ChatFormatting style = line instanceof MutableComponent mutable ? mutable.style : null;
            out.println((style != null ? "[" + style.name().toLowerCase(Locale.ROOT) + "] " : "") + line.text());
        }
    }

    private void tabs() {
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
            List<ItemLike> entries = tab.entries();
            out.println(ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab) + " \"" + tab.title.text() + "\", icon "
                    + ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()) + ", " + entries.size() + " entries:");
            for (int i = 0; i < entries.size(); i++) {
                out.println("  " + (i + 1) + ". " + ForgeRegistries.ITEMS.getKey(entries.get(i).m_5456_()));
            }
        }
    }

    private void status() {
        out.println("health " + player.health + ", food " + player.m_36324_().m_38702_() + ", levels " + player.f_36078_
                + ", creative " + player.m_7500_() + ", difficulty " + level.difficulty);
        StringJoiner effects = new StringJoiner(", ", "effects: ", "");
        for (MobEffectInstance effect : player.m_21220_()) {
            effects.add(effect.m_19544_().name + " " + effect.duration);
        }
        out.println(effects);
        out.println("hand: " + describe(player.m_21120_(InteractionHand.MAIN_HAND)));
        for (EquipmentSlot slot : ARMOR) {
            out.println(slot.name().toLowerCase(Locale.ROOT) + ": " + describe(player.m_6844_(slot)));
        }
        out.println("inventory: " + describeAll(player.m_150109_().items));
        out.println("dropped: " + describeAll(level.droppedItems));
        Map<String, Integer> entities = new LinkedHashMap<>();
        for (Entity entity : level.entities) {
            String name = entity.getClass().getSimpleName().toLowerCase(Locale.ROOT);
            entities.merge(entity instanceof LivingEntity living ? name + " at " + living.m_20182_() + ", health " + living.health : name, 1, Integer::sum);
        }
        entities.forEach((entity, count) -> out.println(entity + (count > 1 ? " (x" + count + ")" : "")));
        out.println("particles sent: " + level.particlesSent);
    }

    private String describeAll(List<ItemStack> stacks) {
        StringJoiner joiner = new StringJoiner(", ");
        stacks.stream().filter(stack -> !stack.m_41619_()).forEach(stack -> joiner.add(describe(stack)));
        return joiner.length() == 0 ? "nothing" : joiner.toString();
    }

    private static String describe(ItemStack stack) {
        if (stack.m_41619_()) {
            return "empty";
        }
        String text = ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_();
        return stack.m_41776_() > 0 ? text + " (damage " + stack.m_41773_() + "/" + stack.m_41776_() + ")" : text;
    }
}
