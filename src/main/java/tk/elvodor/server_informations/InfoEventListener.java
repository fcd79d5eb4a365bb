package tk.elvodor.server_informations;

import org.bukkit.event.Listener;

    /**
     * Listener of the plugin, registered with the server as soon as it is constructed.
     */
    public class InfoEventListener implements Listener {

        public InfoEventListener(Server_Informations plugin) {
            plugin.getServer().getPluginManager().registerEvents(this, plugin);
        }

    }
