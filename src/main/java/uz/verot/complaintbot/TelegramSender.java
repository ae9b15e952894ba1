/*
 * Sends Telegram Bot API sendMessage calls as plain GET requests, using a base URL read from the
 * plugin config on construction and again on each reload(); any failure is logged as a warning
 * rather than thrown.
 */
package uz.verot.complaintbot;

import java.net.URL;
import java.net.URLEncoder;

public class TelegramSender {

    private final ComplaintBot plugin;
    private String apiUrl;

    public TelegramSender(ComplaintBot plugin) {
        this.plugin = plugin;
        reload();
    }

    public void reload() {
        apiUrl = plugin.getConfig().getString("telegram.api_url", "https://api.telegram.org");
    }

    public void sendMessage(String token, String chatId, String text) {
        try {
            new URL(apiUrl + "/bot" + token + "/sendMessage?chat_id=" + URLEncoder.encode(chatId, "UTF-8")
                    + "&text=" + URLEncoder.encode(text, "UTF-8")).openStream().close();
        } catch (Exception e) {
            plugin.getLogger().warning("Telegram: " + e);
        }
    }
}
