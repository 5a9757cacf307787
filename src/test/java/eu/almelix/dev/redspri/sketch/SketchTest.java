/*
 * Each test starts from a new stub server and player, clears Skript's static registries and
 * enables the plugin, so only this enable's syntax is registered. A test picks a registered class
 * by a piece of its first pattern and builds a fresh instance. It hands init one SimpleLiteral per
 * placeholder value, then runs the effect or reads every value of the expression in an event.
 * Results are checked on what the code touched: the main scoreboard's teams, the player's
 * connection, the items file and the returned values.
 */
package eu.almelix.dev.redspri.sketch;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.Skript.SyntaxInfo;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.util.Kleenean;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs each job through the syntax that Sketch.onEnable registered, as Skript runs a script line.
 */
class SketchTest {

	/**
	 * Its anonymous class becomes the current event in enable, so scripts count as running in an
	 * event that is not a player move.
	 */
	private final Event event = new Event() {};
	private CraftServer server;
	private CraftPlayer player;
	private Sketch sketch;
	/**
	 * JUnit gives each test its own empty folder, so the items file never exists before a test's
	 * first save.
	 */
	@TempDir
	File dir;

	@BeforeEach
	void enable(){
		// The server is put into Bukkit before onEnable, so anything the plugin reaches through
		// Bukkit finds this test's server.
		server = new CraftServer();
		Bukkit.setServer(server);
		player = new CraftPlayer("Steve");
		// These lists are static; without clearing them each test would also see every earlier
		// enable's syntax, and the counts and first matches below would be wrong.
		Skript.addons.clear();
		Skript.effects.clear();
		Skript.expressions.clear();
		ScriptLoader.setCurrentEvent(event.getClass());
		sketch = new Sketch();
		sketch.onEnable();
	}

	/**
	 * The first registration whose first pattern contains the piece wins, so each piece must pick
	 * out one pattern; no match fails the test.
	 */
	private static Object create(List<SyntaxInfo> registered, String pattern) throws Exception {
		for(SyntaxInfo info : registered){
			if(info.patterns[0].contains(pattern)){
				return info.c.newInstance();
			}
		}
		throw new AssertionError("nothing registered for " + pattern);
	}

	/**
	 * One SimpleLiteral per value, in the order of the pattern's placeholders, which is how init
	 * receives them.
	 */
	private static Expression<?>[] literals(Object... values){
		Expression<?>[] literals = new Expression<?>[values.length];
		for(int i = 0; i < values.length; i++){
			literals[i] = new SimpleLiteral<Object>(values[i]);
		}
		return literals;
	}

	/**
	 * Pattern index 0 and Kleenean.FALSE pass the line as matching the first pattern and not
	 * delayed; a refused init fails the test before run.
	 */
	private void run(String pattern, Object... values) throws Exception {
		Effect effect = (Effect) create(Skript.effects, pattern);
		assertTrue(effect.init(literals(values), 0, Kleenean.FALSE, new SkriptParser.ParseResult()));
		effect.run(event);
	}

	/**
	 * getAll drops nulls, so a value the expression cannot find comes back as an empty array,
	 * which tests check by length 0.
	 */
	private Object[] get(String pattern, Event e, Object... values) throws Exception {
		Expression<?> expression = (Expression<?>) create(Skript.expressions, pattern);
		assertTrue(expression.init(literals(values), 0, Kleenean.FALSE, new SkriptParser.ParseResult()));
		return expression.getAll(e);
	}

	private Scoreboard board(){
		return server.getScoreboardManager().getMainScoreboard();
	}

	@Test
	void enableRegistersAddonListenerAndSyntax(){
		assertEquals(Arrays.asList(sketch), Skript.addons);
		assertSame(sketch, server.getPluginManager().getListeners().get(sketch));
		assertEquals(3, Skript.effects.size());
		// Nine expressions, whose return types must keep this order; Main's table of values
		// follows the same order.
		Class<?>[] returnTypes = new Class<?>[Skript.expressions.size()];
		for(int i = 0; i < returnTypes.length; i++){
			returnTypes[i] = Skript.expressions.get(i).returnType;
		}
		assertArrayEquals(new Class<?>[]{ItemStack.class, ItemStack.class, ItemStack.class, String.class, String.class,
				String.class, Location.class, Location.class, String.class}, returnTypes);
	}

	@Test
	void tagGivesPlayerOwnTeamWithPrefixAndSuffix() throws Exception {
		// A player without a team gets one named after them, with a space added after the prefix
		// and before the suffix.
		run("tag (with|to)", player, "[Admin]", "the Great");
		Team team = board().getTeam("Steve");
		assertSame(team, board().getPlayerTeam(player));
		assertEquals("[Admin] ", team.getPrefix());
		assertEquals(" the Great", team.getSuffix());
		assertSame(board(), player.getScoreboard());
	}

	@Test
	void tagCutsToFifteenKeepsTeamAndSkipsEmptyParts() throws Exception {
		// Already on red, the player keeps it: no team named Steve appears, and each 20-character
		// part is cut to 15 before its space is added.
		Team red = board().registerNewTeam("red");
		red.addPlayer(player);
		run("tag (with|to)", player, "ABCDEFGHIJKLMNOPQRST", "the Great");
		// The empty prefix leaves red's earlier prefix as it was, while the suffix is replaced.
		run("tag (with|to)", player, "", "abcdefghijklmnopqrst");
		assertNull(board().getTeam("Steve"));
		assertEquals("ABCDEFGHIJKLMNO ", red.getPrefix());
		assertEquals(" abcdefghijklmno", red.getSuffix());
	}

	@Test
	void saveCreatesFileAndKeepsOtherSections() throws Exception {
		File file = new File(dir, "items.yml");
		run("(save|store)", new ItemStack(Material.DIAMOND, 5), "first", file.getPath());
		// The second save must add to the file, since both sections are read back afterwards.
		run("(save|store)", new ItemStack(Material.STONE), "second", file.getPath());
		YamlConfiguration data = YamlConfiguration.loadConfiguration(file);
		assertEquals(new ItemStack(Material.DIAMOND, 5), data.getItemStack("first"));
		assertEquals(new ItemStack(Material.STONE), data.getItemStack("second"));
	}

	@Test
	void itemFromFileGivesWhatWasSaved() throws Exception {
		String path = new File(dir, "items.yml").getPath();
		run("(save|store)", new ItemStack(Material.DIAMOND_SWORD, 2), "reward", path);
		assertArrayEquals(new Object[]{new ItemStack(Material.DIAMOND_SWORD, 2)}, get("file ]%string% (at", event, path, "reward"));
		// A section that was never saved gives no value rather than a null.
		assertEquals(0, get("file ]%string% (at", event, path, "nothing").length);
	}

	@Test
	void particlesReachThePlayersConnection() throws Exception {
		// Values follow the particle pattern: amount, name, data, player, location, then the three
		// offsets; the location's doubles reach the packet as floats.
		run("particle", 20, "heart", 1, player, new Location(10.7, 64, -0.5), 0.5, 1, 0.5);
		assertEquals(1, player.getHandle().playerConnection.sent.size());
		PacketPlayOutWorldParticles packet = (PacketPlayOutWorldParticles) player.getHandle().playerConnection.sent.get(0);
		assertEquals("heart", packet.name);
		assertArrayEquals(new float[]{10.7f, 64, -0.5f, 0.5f, 1, 0.5f, 1},
				new float[]{packet.x, packet.y, packet.z, packet.offsetX, packet.offsetY, packet.offsetZ, packet.data});
		assertEquals(20, packet.amount);
	}

	@Test
	void itemWithId() throws Exception {
		// 276 is the diamond sword among the stub materials; 999 matches none, so nothing comes
		// back.
		assertArrayEquals(new Object[]{new ItemStack(Material.DIAMOND_SWORD)}, get("id %integer%", event, 276));
		assertEquals(0, get("id %integer%", event, 999).length);
	}

	@Test
	void itemWithName() throws Exception {
		assertArrayEquals(new Object[]{new ItemStack(Material.DIAMOND)}, get("name %string%", event, "DIAMOND"));
		assertEquals(0, get("name %string%", event, "diamond sword").length);
	}

	@Test
	void prefixAndSuffixReadWhatTagSet() throws Exception {
		// Before any tag the player has no team, so prefix has no value.
		assertEquals(0, get("prefix (of", event, player).length);
		run("tag (with|to)", player, "[Admin]", "the Great");
		assertArrayEquals(new Object[]{"[Admin] "}, get("prefix (of", event, player));
		assertArrayEquals(new Object[]{" the Great"}, get("suffix (of", event, player));
	}

	@Test
	void charactersFromTo() throws Exception {
		// Positions 6 and 11 of "Hello World!" give "World", as substring(6, 11) would.
		assertArrayEquals(new Object[]{"World"}, get("(characters|text)", event, "Hello World!", 6, 11));
	}

	@Test
	void moveLocationsOnlyInPlayerMoveEvent() throws Exception {
		Location from = new Location(0.5, 64, 0.5);
		Location to = new Location(1.5, 64, 0.5);
		Expression<?> outside = (Expression<?>) create(Skript.expressions, "start [moving");
		// Outside a player move event init refuses the expression; the current event must be
		// switched before get calls init.
		assertFalse(outside.init(literals(), 0, Kleenean.FALSE, new SkriptParser.ParseResult()));
		ScriptLoader.setCurrentEvent(PlayerMoveEvent.class);
		assertArrayEquals(new Object[]{from}, get("start [moving", new PlayerMoveEvent(from, to)));
		assertArrayEquals(new Object[]{to}, get("end [moving", new PlayerMoveEvent(from, to)));
	}

	@Test
	void scrollerFrames() throws Exception {
		assertArrayEquals(new Object[]{"Hello", "ello "}, get("scroller", event, "Hello World!", 5));
	}

	@Test
	void scrollerKeepsColourCodesWholeUncountedAndInFront(){
		// The codes ride on H and on the second l; the window counts three characters and no
		// spaces are added.
		Scroller scroller = new Scroller("\u00a7aHel\u00a7blo", 3, 0, '\u00a7');
		assertEquals("\u00a7aHel", scroller.next());
		// Position 1 has no code of its own, so the last earlier one leads, and the second l
		// brings its own code.
		assertEquals("\u00a7ael\u00a7bl", scroller.next());
		assertEquals("\u00a7al\u00a7blo", scroller.next());
		// At position 3 the last code is the one on its own character, so it leads just once, and
		// wrapping to H brings H's code along.
		assertEquals("\u00a7blo\u00a7aH", scroller.next());
	}
}
