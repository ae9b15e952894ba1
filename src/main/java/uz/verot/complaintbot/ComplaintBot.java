/*
 * Bukkit plugin that relays player complaints to a Telegram chat. onEnable creates the config and
 * a TelegramSender, then routes both commands to onCommand. /add stores a token and chat id in the
 * config and calls reload on the sender. /shikoyat reads those values back from the config on
 * every call and passes them, with the formatted complaint, to the sender. The config is the only
 * state the two commands share.
 */
package uz.verot.complaintbot;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ComplaintBot extends JavaPlugin implements CommandExecutor {

    private TelegramSender telegramSender;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // The sender is built before the executors are registered, so onCommand never sees a null
        // field.
        telegramSender = new TelegramSender(this);
        // getCommand returns null for commands missing from the plugin descriptor, so both names
        // must be declared there.
        getCommand("add").setExecutor(this);
        getCommand("shikoyat").setExecutor(this);
        getLogger().info("ComplaintBot yoqildi!");
    }

    @Override
    public void onDisable() {
        getLogger().info("ComplaintBot o'chirildi.");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // === /add <token> <chat_id> — admin buyrug'i ===
        if (command.getName().equalsIgnoreCase("add")) {
            if (!sender.hasPermission("complaintbot.admin")) {
                sender.sendMessage("§cSizda bu buyruqni ishlatish huquqi yo'q!");
                // Returning true stops Bukkit from printing the command's usage text on top of
                // this message.
                return true;
            }
            if (args.length != 2) {
                sender.sendMessage("§cIshlatilishi: /add <token> <chat_id>");
                return true;
            }
            String token = args[0];
            String chatId = args[1];
            getConfig().set("telegram.token", token);
            getConfig().set("telegram.chat_id", chatId);
            // The values are saved to disk so they survive a restart, and only then is the sender
            // reloaded.
            saveConfig();
            telegramSender.reload();
            sender.sendMessage("§aTelegram bot muvaffaqiyatli ulandi!");
            return true;
        }

        // === /shikoyat <habar> — shikoyat yuborish ===
        if (command.getName().equalsIgnoreCase("shikoyat")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("§cBu buyruqni faqat o'yinchi ishlata oladi!");
                return true;
            }
            if (args.length < 1) {
                sender.sendMessage("§cIshlatilishi: /shikoyat <habar>");
                return true;
            }

            // The empty default makes a missing key behave like an unset one, so both cases are
            // caught by the check below.
            String token = getConfig().getString("telegram.token", "");
            String chatId = getConfig().getString("telegram.chat_id", "");

            if (token.isEmpty() || chatId.isEmpty()) {
                sender.sendMessage("§cTelegram bot hali sozlanmagan! Admin bilan bog'laning.");
                return true;
            }

            Player player = (Player) sender;
            // Arguments are joined with single spaces, so ["server", "lag"] becomes "server lag"
            // and repeated spaces are lost.
            String habar = String.join(" ", args);
            String text = "🔴 Yangi shikoyat!\n\n"
                    + "👤 O'yinchi: " + player.getName() + "\n"
                    + "💬 Xabar: " + habar;

            telegramSender.sendMessage(token, chatId, text);
            sender.sendMessage("§aShikoyatingiz adminlarga yuborildi!");
            return true;
        }

        // Returning false here makes Bukkit show the usage text from the descriptor.
        return false;
    }
}
