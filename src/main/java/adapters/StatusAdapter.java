package adapters;

import model.Status;

import toast.CustomToast;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.ourappsworld.hindishayari.R;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    private List<Status> statuses;
    private Context context;
    /**
     * This suffix is added to the text for the generic, WhatsApp and Twitter shares. Telegram uses
     * its own suffix.
     */
    private String shareSuffix;  // Message appended to shared text

    // Constructor to receive context and list of statuses
    public StatusAdapter(Context context, List<Status> statuses) {
        this.shareSuffix = "\n\n #@ExampleHandle #HindiShayari #ExampleTag\nDownload Now https://app.example/download";
        this.context = context;
        this.statuses = statuses;
    }

    // Return the total number of statuses
    @Override
    public int getItemCount() {
        return statuses.size();
    }

    // Bind data to each view holder
    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        Status currentStatus = statuses.get(position);
        holder.statusName.setText(currentStatus.getText());

        // Animation for the sliding effect
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        // The animation starts on every bind, so a recycled row replays the slide each time it
        // scrolls back into view.
        holder.itemView.startAnimation(animation);
    }

    // Create a new view holder by inflating the item layout
    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.status_list, parent, false);
        return new StatusViewHolder(view);
    }

    // ViewHolder class to hold the UI components of each status
    class StatusViewHolder extends RecyclerView.ViewHolder {

        public TextView statusName;
        public TextView shareButton;
        public TextView copyButton;
        public TextView whatsappButton;
        public TextView telegramButton;
        public TextView twitterButton;

        public StatusViewHolder(View view) {
            super(view);
            // Find and assign UI elements to the variables
            statusName = view.findViewById(R.id.status_name);
            shareButton = view.findViewById(R.id.btn_share);
            copyButton = view.findViewById(R.id.btn_copy);
            whatsappButton = view.findViewById(R.id.btn_wps);
            telegramButton = view.findViewById(R.id.btn_fbs);
            twitterButton = view.findViewById(R.id.btn_tws);

            // Set click listeners for each button
            copyButton.setOnClickListener(this::copyStatus);
            shareButton.setOnClickListener(this::shareStatus);
            whatsappButton.setOnClickListener(this::shareToWhatsapp);
            twitterButton.setOnClickListener(this::shareToTwitter);
            telegramButton.setOnClickListener(this::shareToTelegram);
        }

        /**
         * Copies the status to the clipboard.
         */
        private void copyStatus(View view) {
            // This copies the displayed text as it stands, with no share suffix added.
            String quote = statusName.getText().toString();  // Get the text of the status
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label "Hindi Shayari" only describes the clip. Only quote is pasted.
            ClipData clip = ClipData.newPlainText("Hindi Shayari", quote);
            clipboard.setPrimaryClip(clip);  // Set the text to clipboard
            // Show a CustomToast to inform the user that the text is copied
            CustomToast.makeToast(context.getApplicationContext(), "Copied to Clipboard !!", Toast.LENGTH_LONG).show();
        }

        /**
         * Shares the status through a generic share dialog.
         */
        private void shareStatus(View view) {
            String quote = statusName.getText().toString() + shareSuffix;  // Get the status text with suffix
            Intent shareStatusIntent = new Intent(Intent.ACTION_SEND);
            shareStatusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareStatusIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareStatusIntent.putExtra(Intent.EXTRA_TEXT, quote);
            shareStatusIntent.setType("text/plain");
            // The chooser makes the user pick a target every time, even if a default app for plain
            // text is set.
            context.startActivity(Intent.createChooser(shareStatusIntent, "Shayari Share..."));  // Open the share dialog
        }

        /**
         * Shares the status specifically to WhatsApp.
         */
        private void shareToWhatsapp(View view) {
            PackageManager pm = context.getPackageManager();
            try {
                // The text is built inside the try, so it is only used once the package check
                // below has passed.
                String quote = statusName.getText().toString() + shareSuffix;  // Get the status text with suffix
                // Only whether this throws matters. The returned info is ignored, and a missing
                // app goes to the toast in the catch.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);  // Throws if WhatsApp is not installed
                Intent wpIntent = new Intent(Intent.ACTION_SEND);
                wpIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                wpIntent.setType("text/plain");
                // setPackage sends the intent straight to WhatsApp, so no chooser appears.
                wpIntent.setPackage("com.whatsapp");
                wpIntent.putExtra(Intent.EXTRA_TEXT, quote);  // Put the status text into the intent
                context.startActivity(wpIntent);  // Start the share activity
            } catch (PackageManager.NameNotFoundException e) {
                // Show a CustomToast if WhatsApp is not installed
                CustomToast.makeErrorToast(context.getApplicationContext(), "Please Install WhatsApp app", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Shares the status specifically to Twitter.
         */
        private void shareToTwitter(View view) {
            PackageManager pm = context.getPackageManager();
            try {
                String quote = statusName.getText().toString() + shareSuffix;  // Get the status text with suffix
                // As with WhatsApp, a missing Twitter app throws here and no intent is started.
                pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);  // Throws if Twitter is not installed
                Intent twitterIntent = new Intent(Intent.ACTION_SEND);
                twitterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                twitterIntent.setType("text/plain");
                twitterIntent.setPackage("com.twitter.android");
                twitterIntent.putExtra(Intent.EXTRA_TEXT, quote);  // Put the status text into the intent
                context.startActivity(twitterIntent);  // Start the share activity
            } catch (PackageManager.NameNotFoundException e) {
                // Show a CustomToast if Twitter is not installed
                CustomToast.makeErrorToast(context.getApplicationContext(), "Please Install Twitter app", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Shares the status specifically to Telegram.
         */
        private void shareToTelegram(View view) {
            PackageManager pm = context.getPackageManager();
            try {
                // Telegram gets its own link suffix instead of shareSuffix.
                String quote = statusName.getText().toString() + "\n https://channel.example/join";  // Get the status text with a different suffix
                pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_META_DATA);  // Throws if Telegram is not installed
                Intent telegramIntent = new Intent(Intent.ACTION_SEND);
                telegramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                telegramIntent.setType("text/plain");
                telegramIntent.setPackage("org.telegram.messenger");
                telegramIntent.putExtra(Intent.EXTRA_TEXT, quote);  // Put the status text into the intent
                context.startActivity(telegramIntent);  // Start the share activity
            } catch (PackageManager.NameNotFoundException e) {
                // Show a CustomToast if Telegram is not installed
                CustomToast.makeErrorToast(context.getApplicationContext(), "Please Install Telegram  app", Toast.LENGTH_LONG).show();
            }
        }
    }
}
