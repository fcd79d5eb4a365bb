/*
 * Runs the plugin end to end on the stub Server: each test gets an empty temporary plugins folder,
 * optionally writes config.yml into the plugin's data folder, enables the plugin from the
 * plugin.yml on the test class path, then dispatches typed command lines. Replies are collected by
 * senders that append to a list, and casting that sender to Player is what lets the plugin tell a
 * player from the console. Each assertion compares the exact colour-coded messages.
 */
package tk.elvodor.server_informations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Server_InformationsTest {
    /**
     * Equals ChatColor.GREEN + "[Info] " + ChatColor.WHITE as the ChatColor stub prints them.
     */
    private static final String INFO = "\u00a7a[Info] \u00a7f";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * This path is the plugin's config only if plugin.yml names the plugin Server_Informations,
     * because the stub Server puts the data folder at root/name.
     */
    private File config() {
        return new File(plugins.getRoot(), "Server_Informations/config.yml");
    }

    private Server enable(String config) throws Exception {
        // Null writes nothing, so the plugin starts without a config.yml; the parent folder is
        // created first because Files.writeString does not create directories.
        if (config != null) {
            config().getParentFile().mkdirs();
            Files.writeString(config().toPath(), config);
        }
        Server server = new Server(plugins.getRoot());
        server.enable(getClass().getClassLoader());
        return server;
    }

    private static List<String> run(Server server, boolean player, String line) {
        List<String> messages = new ArrayList<>();
        // Without the cast the lambda implements only CommandSender, so the plugin treats the
        // sender as the console.
        CommandSender sender = player ? (Player) messages::add : messages::add;
        server.dispatch(sender, line);
        return messages;
    }

    @Test
    public void enableWritesHeaderAndMissingDefaultsAndKeepsSetValues() throws Exception {
        Server server = enable("Server_Informations:\n  commands:\n    TS:\n      messages:\n        ts: ts.example.org\n");
        String config = Files.readString(config().toPath());
        assertTrue(config.startsWith("# This is the Config, pls change only TS, HOMEPAGE, FACEBOOK, TWITTER and ADMINS!"));
        assertTrue(config.contains("ts: ts.example.org"));
        assertTrue(config.contains("admins: Admins"));
        assertTrue(server.getPluginManager().getListeners().get(0) instanceof InfoEventListener);
    }

    @Test
    public void infoCommandsAnswerPlayerWithConfigAndConsoleWithLabel() throws Exception {
        String[][] commands = {{"ts", "Teamspeak Server"}, {"homepage", "Homepage"}, {"facebook", "Facebook"},
                {"twitter", "Twitter"}, {"admins", "Admins"}};
        StringBuilder config = new StringBuilder("Server_Informations:\n  commands:\n");
        for (String[] command : commands) {
            // For ts this appends "    TS: {messages: {ts: my ts}}", a flow mapping under the
            // upper-case section.
            config.append("    " + command[0].toUpperCase() + ": {messages: {" + command[0] + ": my " + command[0] + "}}\n");
        }
        Server server = enable(config.toString());
        for (String[] command : commands) {
            assertEquals(List.of(INFO + "my " + command[0]), run(server, true, "/" + command[0]));
            // The console gets a fixed label instead of the configured text, e.g. /ts gives INFO +
            // "Teamspeak Server".
            assertEquals(List.of(INFO + command[1]), run(server, false, "/" + command[0]));
        }
    }

    @Test
    public void testAnswersPlayerWithAuthorsFromOneAndConsoleShort() throws Exception {
        Server server = enable(null);
        assertEquals(List.of(INFO + "It Works!", "Version: 1.0", "Idea from: Elvodor", "Author: ", "1. Elvodor"),
                run(server, true, "/test"));
        assertEquals(List.of(INFO + "It Works!"), run(server, false, "/test"));
    }

    @Test
    public void siRunsHelpAndListedCommandsElseUsage() throws Exception {
        Server server = enable(null);
        List<String> help = run(server, false, "/si help");
        assertEquals(5, help.size());
        assertEquals(INFO + "/si ts - Show your Teamspeak Server.", help.get(0));
        // A player gets a Help heading before the five lines the console gets, hence subList(1,
        // 6).
        assertEquals(INFO + "Help", run(server, true, "/si help").get(0));
        assertEquals(help, run(server, true, "/si help").subList(1, 6));
        assertEquals(List.of("/si help"), run(server, false, "/si"));
        assertEquals(List.of("/si help"), run(server, false, "/si nothing"));
        assertEquals(run(server, true, "/ts"), run(server, true, "/si ts"));
    }
}
