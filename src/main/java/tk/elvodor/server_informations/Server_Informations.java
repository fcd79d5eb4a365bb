/*
 * Bukkit plugin that seeds config.yml with default message strings on enable and then answers info
 * commands by sending a line or a few lines to the sender. onCommand first resolves a command
 * name, either the registered command itself or the first argument of /si, and then walks an
 * if-else chain on that name. In each branch, players get a colored line whose text comes from the
 * config, while console and other non-player senders get fixed literal text instead. Every matched
 * branch returns true; an unmatched name falls through to false, which makes Bukkit show the
 * command's usage message.
 */
package tk.elvodor.server_informations;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

    public class Server_Informations extends JavaPlugin {

        /**
         * Passes this plugin to a new InfoEventListener without keeping the instance, then loads
         * and completes the config.
         */
        public void onEnable() {
            new InfoEventListener(this);
            initConfig();
        }

        /**
         * Reloads config.yml from disk first, so values a server owner has edited are kept. Only
         * keys missing from the file are filled in from the defaults below, and the merged result
         * is then written back.
         */
        private void initConfig() {
            reloadConfig();
            // The header is written as a comment block at the top of the saved file.
            getConfig().options().header("This is the Config, pls change only TS, HOMEPAGE, FACEBOOK, TWITTER and ADMINS!");
            getConfig().addDefault("Server_Informations.commands.TEST.messages.ts", "Teamspeak Server");
            getConfig().addDefault("Server_Informations.commands.TEST.messages.test", "It Work's!");
            getConfig().addDefault("Server_Informations.commands.TEST.messages.version", "Version");
            getConfig().addDefault("Server_Informations.commands.TEST.messages.idea", "Idea from:");
            getConfig().addDefault("Server_Informations.commands.TS.messages.ts", "Teamspeak Server");
            getConfig().addDefault("Server_Informations.commands.HOMEPAGE.messages.homepage", "Homepage");
            getConfig().addDefault("Server_Informations.commands.FACEBOOK.messages.facebook", "Facebook");
            getConfig().addDefault("Server_Informations.commands.TWITTER.messages.twitter", "Twitter");
            getConfig().addDefault("Server_Informations.commands.ADMINS.messages.admins", "Admins");
            getConfig().addDefault("Server_Informations.commands.SI_HELP.messages.SI_HELP", "Help");
            // Without copyDefaults(true), the defaults would only answer lookups in memory, and
            // saveConfig would not write the missing keys into the file.
            getConfig().options().copyDefaults(true);
            saveConfig();
            System.out.println("[Info] Succesfully (re)loaded config.yml!");
        }

        @Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            // p stays null for console or other non-player senders, and each branch tests it to
            // choose between configured text and fixed text.
            Player p = null;
            if(sender instanceof Player) {
                p = (Player) sender;
            }
            // "/si <name>" runs as "/<name>" does, and "/si help" shows the help.
            String command = cmd.getName().equalsIgnoreCase("si") && args.length > 0 ? args[0] : cmd.getName();
            // Example: "/si ts" gives command name "si" and args[0] "ts", so it resolves to "ts".
            // A bare "/si" with no arguments stays "si", matches no branch and ends at return
            // false.
            if (command.equalsIgnoreCase("test")) {
                if (p != null) {
                    String version = this.getDescription().getVersion();
                    // Needs at least one author in the plugin description, because get(0) on an
                    // empty author list throws.
                    String mainAuthor = this.getDescription().getAuthors().get(0);

                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "It Works!");
                    p.sendMessage("Version: " + version);
                    p.sendMessage("Idea from: " + mainAuthor);

                    p.sendMessage("Author: ");
                    // Authors are numbered from 1, so a list [A, B] prints "1. A" and then "2. B".
                    for (int i = 0; i < this.getDescription().getAuthors().size(); i++) {
                        p.sendMessage((i + 1) + ". " + this.getDescription().getAuthors().get(i));
                    }
                    return true;
                } else {
                    // Non-player senders get only the first line, without version or authors.
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "It Works!");
                    return true;
                }
            }
            else if (command.equalsIgnoreCase("ts")) {
                if (p != null) {
                    // getString returns the value from config.yml, or the default registered in
                    // initConfig when the key is absent from the file.
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + getConfig().getString("Server_Informations.commands.TS.messages.ts"));
                    return true;
                } else {
                    // The console gets this literal rather than the configured value, so editing
                    // config.yml only changes what players see.
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "Teamspeak Server");
                    return true;
                }
            }
            else if (command.equalsIgnoreCase("homepage")) {
                if (p != null) {
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + getConfig().getString("Server_Informations.commands.HOMEPAGE.messages.homepage"));
                    return true;
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "Homepage");
                    return true;
                }
            }
            else if (command.equalsIgnoreCase("facebook")) {
                if (p != null) {
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + getConfig().getString("Server_Informations.commands.FACEBOOK.messages.facebook"));
                    return true;
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "Facebook");
                    return true;
                }
            }

            else if (command.equalsIgnoreCase("twitter")) {
                if (p != null) {
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + getConfig().getString("Server_Informations.commands.TWITTER.messages.twitter"));
                    return true;
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "Twitter");
                    return true;
                }
            }
            else if (command.equalsIgnoreCase("admins")) {
                if (p != null) {
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + getConfig().getString("Server_Informations.commands.ADMINS.messages.admins"));
                    return true;
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "Admins");
                    return true;
                }
            }

            else if(command.equalsIgnoreCase("help")) {
                if(p != null) {
                    // Players get the configured help header before the fixed command list; the
                    // non-player branch below sends the list without that header.
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + getConfig().getString("Server_Informations.commands.SI_HELP.messages.SI_HELP"));
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si ts - Show your Teamspeak Server.");
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si homepage - Show your Homepage.");
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si twitter - Show your Twitter Profile.");
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si facebook - Show your Facebook Page.");
                    p.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si admins - Show the Admins on this Server.");
                    return true;
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si ts - Show your Teamspeak Server.");
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si homepage - Show your Homepage.");
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si twitter - Show your Twitter Profile.");
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si facebook - Show your Facebook Page.");
                    sender.sendMessage(ChatColor.GREEN + "[Info] " + ChatColor.WHITE + "/si admins - Show the Admins on this Server.");
                    return true;
                }
            }
            // Reached for any resolved name not matched above, including a bare "/si".
            return false;
        }

    }
