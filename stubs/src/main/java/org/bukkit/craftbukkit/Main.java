// Stand-in for the server's start, doing Skript's part too: it enables the plugin that plugin.yml
// names, then runs each effect and expression that the plugin registered once, as Skript runs a
// line of a script, and prints what came of it.
package org.bukkit.craftbukkit;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.Skript.SyntaxInfo;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.util.Kleenean;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class Main {

	public static void main(String[] args) throws Exception {
		final CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		final CraftPlayer player = new CraftPlayer("Steve");
		final File file = new File(System.getProperty("java.io.tmpdir"), "sketch-items.yml");
		file.delete();

		Map<?, ?> description;
		try (InputStream in = Main.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = (Map<?, ?>) new Yaml().load(in);
		}
		// The plugin's class comes only from the plugin.yml on this classpath, not from jars in a
		// plugins folder as on the server.
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).newInstance();
		// Only onEnable is called; the server calls onLoad on each plugin before enabling it.
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " (addon: " + Skript.addons.contains(plugin)
				+ ", listener: " + server.getPluginManager().getListeners().containsKey(plugin) + "): "
				+ Skript.effects.size() + " effects, " + Skript.expressions.size() + " expressions");

		// The script: the values of each line's placeholders, in the order the plugin registered
		// its syntax, and for an effect what to show after it ran.
		Object[][] effectValues = {
				{player, "[Admin]", "the Great"},
				{new ItemStack(Material.DIAMOND_SWORD, 3), "reward", file.getPath()},
				{20, "heart", 1, player, new Location(10.7, 64, -0.5), 0.5, 1, 0.5}};
		@SuppressWarnings("unchecked")
		Callable<Object>[] shown = new Callable[]{
				() -> {
					Team team = server.getScoreboardManager().getMainScoreboard().getPlayerTeam(player);
					return "team '" + team.getName() + "', prefix '" + team.getPrefix() + "', suffix '" + team.getSuffix()
							+ "', shown the main scoreboard: "
							+ (player.getScoreboard() == server.getScoreboardManager().getMainScoreboard());
				},
				() -> file + ":\n" + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
				() -> "packets of " + player.getName() + ": " + player.getHandle().playerConnection.sent};
		Object[][] expressionValues = {
				{file.getPath(), "reward"}, {276}, {"DIAMOND_SWORD"}, {player}, {player},
				{"Hello World!", 6, 11}, {}, {}, {"Hello World!", 5}};

		Event other = new Event() {};
		PlayerMoveEvent move = new PlayerMoveEvent(new Location(0.5, 64, 0.5), new Location(1.5, 64, 0.5));
		ScriptLoader.setCurrentEvent(other.getClass());
		for(int i = 0; i < Skript.effects.size(); i++){
			Effect effect = (Effect) Skript.effects.get(i).c.newInstance();
			effect.init(literals(Skript.effects.get(i), effectValues[i]), 0, Kleenean.FALSE, new SkriptParser.ParseResult());
			effect.run(other);
			System.out.println("  -> " + shown[i].call());
		}
		for(int i = 0; i < Skript.expressions.size(); i++){
			Expression<?> expression = (Expression<?>) Skript.expressions.get(i).c.newInstance();
			Expression<?>[] literals = literals(Skript.expressions.get(i), expressionValues[i]);
			Event event = other;
			ScriptLoader.setCurrentEvent(other.getClass());
			if(!expression.init(literals, 0, Kleenean.FALSE, new SkriptParser.ParseResult())){
				System.out.println("  -> refused in a script of another event; in a player move event from "
						+ move.getFrom() + " to " + move.getTo() + ":");
				event = move;
				ScriptLoader.setCurrentEvent(PlayerMoveEvent.class);
				expression.init(literals, 0, Kleenean.FALSE, new SkriptParser.ParseResult());
			}
			System.out.println("  -> " + Arrays.toString(expression.getAll(event)));
		}
	}

	/** The literal expressions of a line, after checking that they fill the pattern's placeholders. */
	private static Expression<?>[] literals(SyntaxInfo info, Object[] values){
		System.out.println(info.c.getSimpleName() + ": " + info.patterns[0]);
		Matcher placeholder = Pattern.compile("%[^%]+%").matcher(info.patterns[0]);
		Expression<?>[] literals = new Expression<?>[values.length];
		for(int i = 0; i < values.length; i++){
			if(!placeholder.find()){
				throw new IllegalArgumentException("more values than placeholders");
			}
			System.out.println("  " + placeholder.group() + " = " + values[i]);
			literals[i] = new SimpleLiteral<Object>(values[i]);
		}
		if(placeholder.find()){
			throw new IllegalArgumentException(placeholder.group() + " has no value");
		}
		return literals;
	}
}
