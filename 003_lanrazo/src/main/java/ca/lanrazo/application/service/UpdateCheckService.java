/*
 * Checks a remote JSON version endpoint in the background and, on the JavaFX thread, shows one
 * dialog that can combine an update notice with a request for support. checkAsync reads the
 * supporter state and the nag timer from UserPreferences on the caller's thread.
 * fetchLatestVersion then runs on a daemon thread, and showDialog is queued with Platform.runLater
 * only when an update exists or a non-supporter's weekly nag is due. Choosing the code button
 * leads into showSupporterCodeDialog, which stores a matching code so later checks skip the nag.
 * The nag timestamp and the code both persist through UserPreferences.
 */
package ca.lanrazo.application.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Desktop;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Optional;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TextInputDialog;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks for available updates and shows a dismissible dialog.
 * Also nags non-supporters at most once per week.
 */
public class UpdateCheckService {

    private static final Logger log = LoggerFactory.getLogger(UpdateCheckService.class);

    private static final String VERSION_URL = "https://updates.example/api/version.json";
    private static final String DOWNLOAD_URL = "https://updates.example/downloads";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, the minimum gap between two nags shown to a
     * non-supporter.
     */
    private static final long NAG_INTERVAL_MS = 7L * 24 * 60 * 60 * 1000; // 1 week
    /**
     * The one code accepted: the stored code and a typed code are both compared to it
     * case-insensitively after trimming.
     */
    private static final String SUPPORTER_CODE = "SUPPORTER-CODE-PLACEHOLDER";

    private final String currentVersion;
    private final UserPreferences preferences;
    /**
     * Passed to initOwner on every alert and input dialog this class opens.
     */
    private final Stage owner;

    public UpdateCheckService(String currentVersion, UserPreferences preferences, Stage owner) {
        this.currentVersion = currentVersion;
        this.preferences = preferences;
        this.owner = owner;
    }

    /**
     * Runs the update check + nag logic asynchronously on a background thread.
     * If an update is available or a nag is due, shows a dismissible dialog on the FX thread.
     */
    public void checkAsync() {
        // Both values are computed on the caller's thread before the worker starts and are
        // captured by the lambda. With lastNagTime at its default 0, the difference is the whole
        // current epoch time, so a first run counts as due.
        boolean isSupporter = isSupporterCodeValid();
        boolean nagDue = System.currentTimeMillis() - preferences.getLastNagTime() >= NAG_INTERVAL_MS;

        Thread thread = new Thread(() -> {
            String latestVersion = fetchLatestVersion();
            // Plain string inequality: any fetched value that differs from currentVersion,
            // including an older one, counts as an update. A null from a failed fetch never does.
            boolean updateAvailable = latestVersion != null && !latestVersion.equals(currentVersion);

            // Nothing is shown when there is no update and the user is either a supporter or was
            // nagged less than a week ago. For example, a last nag 3 days ago and no new version
            // means no dialog.
            if (updateAvailable || (!isSupporter && nagDue)) {
                Platform.runLater(() -> showDialog(latestVersion, updateAvailable, isSupporter));
            }
        }, "LanraZo-UpdateCheck");
        // Daemon status means a slow or hanging request cannot keep the JVM alive after the
        // application's other threads end.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Returns the "latest" field of the body as text. It returns null on a non-200 status, a
     * missing field, or any exception such as a timeout or unparsable JSON, and the caller treats
     * null as no update.
     */
    private String fetchLatestVersion() {
        try {
            HttpClient client = HttpClient.newBuilder()
                    .connectTimeout(Duration.ofSeconds(5))
                    .build();
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(System.getProperty("lanrazo.update.url", VERSION_URL)))
                    .timeout(Duration.ofSeconds(10))
                    .GET()
                    .build();

            HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                return null;
            }

            ObjectMapper mapper = new ObjectMapper();
            JsonNode json = mapper.readTree(response.body());
            String latest = json.has("latest") ? json.get("latest").asText() : null;

            log.info("Version check: current={}, latest={}", currentVersion, latest);
            return latest;
        } catch (Exception e) {
            // Logged only at debug level; being offline simply ends the check with no result.
            log.debug("Version check failed (offline?): {}", e.getMessage());
            return null;
        }
    }

    private void showDialog(String latestVersion, boolean updateAvailable, boolean isSupporter) {
        // The nag timer restarts whenever a non-supporter sees this dialog, even one opened for an
        // update. The support section then returns within the week only if an update arrives.
        if (!isSupporter) {
            preferences.setLastNagTime(System.currentTimeMillis());
        }

        // Title and sections follow the flags: update only for a supporter, support only for a due
        // nag without an update, and both for a non-supporter with an update.
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.initOwner(owner);
        alert.setTitle(updateAvailable ? "LanraZo Update Available" : "Support LanraZo");
        alert.setHeaderText(null);

        VBox content = new VBox(10);
        content.setPadding(new Insets(10));

        if (updateAvailable) {
            Label updateLabel = new Label(
                    "A new version of LanraZo is available: " + latestVersion
                    + "\n(You're running " + currentVersion + ".)");
            updateLabel.setStyle("-fx-font-weight: bold;");

            // Supporters get the donor download link
            String downloadUrl = isSupporter
                    ? DOWNLOAD_URL + "?donor=1"
                    : DOWNLOAD_URL;
            Hyperlink downloadLink = new Hyperlink("Download latest version");
            downloadLink.setOnAction(e -> openUrl(downloadUrl));

            content.getChildren().addAll(updateLabel, downloadLink);
        }

        if (!isSupporter) {
            Label supportLabel = new Label(
                    "LanraZo is free CNC software built by a small team.\n"
                    + "If you find it useful, please consider chipping in.");

            Hyperlink supportLink = new Hyperlink("Support LanraZo (~$20 via PayPal)");
            supportLink.setOnAction(e -> openUrl(DOWNLOAD_URL));

            content.getChildren().addAll(supportLabel, supportLink);
        }

        alert.getDialogPane().setContent(content);

        ButtonType notNow = new ButtonType("Close", ButtonBar.ButtonData.CANCEL_CLOSE);

        if (isSupporter) {
            alert.getButtonTypes().setAll(notNow);
        } else {
            ButtonType enterCode = new ButtonType("Enter Supporter Code", ButtonBar.ButtonData.OTHER);
            alert.getButtonTypes().setAll(enterCode, notNow);
        }

        Optional<ButtonType> result = alert.showAndWait();
        // The chosen button is recognised by its label text, so this string must match the label
        // of enterCode above. Any other outcome ends the method without further action.
        if (!isSupporter && result.isPresent() && "Enter Supporter Code".equals(result.get().getText())) {
            showSupporterCodeDialog();
        }
    }

    /**
     * Shows the supporter code entry dialog.
     */
    public void showSupporterCodeDialog() {
        // Cancelling gives an empty Optional and nothing happens. Otherwise the entry is trimmed
        // and compared case-insensitively, so surrounding spaces or a different letter case still
        // match. The trimmed form is stored so later checks pass isSupporterCodeValid. A wrong
        // code only shows a warning and stores nothing.
        TextInputDialog dialog = new TextInputDialog();
        dialog.initOwner(owner);
        dialog.setTitle("Enter Supporter Code");
        dialog.setHeaderText("Enter your supporter code");
        dialog.setContentText("Code:");

        Optional<String> result = dialog.showAndWait();
        result.ifPresent(code -> {
            if (SUPPORTER_CODE.equalsIgnoreCase(code.trim())) {
                preferences.setSupporterCode(code.trim());
                Alert thanks = new Alert(Alert.AlertType.INFORMATION);
                thanks.initOwner(owner);
                thanks.setTitle("Thank you!");
                thanks.setHeaderText(null);
                thanks.setContentText("Thank you for supporting LanraZo! "
                        + "The supporter nag has been permanently disabled.");
                thanks.showAndWait();
            } else {
                Alert invalid = new Alert(Alert.AlertType.WARNING);
                invalid.initOwner(owner);
                invalid.setTitle("Invalid Code");
                invalid.setHeaderText(null);
                invalid.setContentText("The code you entered is not valid. Please check and try again.");
                invalid.showAndWait();
            }
        });
    }

    /**
     * Null is rejected before trimming; otherwise this applies the same trimmed, case-insensitive
     * comparison as the entry dialog.
     */
    private boolean isSupporterCodeValid() {
        String code = preferences.getSupporterCode();
        return code != null && SUPPORTER_CODE.equalsIgnoreCase(code.trim());
    }

    /**
     * Failures, such as a platform without desktop browse support, are logged rather than
     * propagated, so a link click cannot throw an exception out of the dialog's event handler.
     */
    private void openUrl(String url) {
        try {
            Desktop.getDesktop().browse(URI.create(url));
        } catch (Exception e) {
            log.warn("Failed to open URL: {}", url, e);
        }
    }
}
