/*
 * Main screen that shows one saying in quotes, followed by a fixed attribution, over a random
 * background from Back.nextBack(). The first launch shows a welcome dialog with three link icons
 * once, guarded by a boolean in the default shared preferences. The text comes from the launching
 * intent's "item" extra when ListView started it, and otherwise from StringsA.nextValue(). Tapping
 * the text or the change button replaces both text and background. Copy, share and long-press act
 * on whatever the text view currently holds, and the options menu opens About or an inline help
 * dialog.
 */
package ekri.imam.ali.sayings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class ImamAliSayingsActivity extends SherlockActivity {
	
	SharedPreferences mPrefs;
    /**
     * Key of the flag that suppresses the welcome dialog once it is stored as true.
     */
    final String welcomeScreenShownPref = "welcomeScreenShown";
    static TextView Saying ;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        getSupportActionBar();
        
		// Declared final so the click listeners below can recolour the same layout on each change.
		final LinearLayout home = (LinearLayout) findViewById(R.id.LinearLayout);	
        // Null when the activity starts without extras, for example from the launcher or from
        // ListView's up button; set when ListView passes the chosen saying.
        Bundle extras = getIntent().getExtras();
        Button Change = (Button) findViewById(R.id.bChange);
        Button Copy = (Button) findViewById(R.id.bCopy);
        Button List = (Button) findViewById(R.id.bList);
        Button Share = (Button) findViewById(R.id.bShare);
        final TextView Saying =(TextView) findViewById(R.id.tv);
        // Adds 0.7 px and multiplies line height by 1.3 so wrapped lines sit further apart.
        Saying.setLineSpacing(0.7f, 1.3f);
        // Alpha 50 of 255 black darkens the text area slightly while the random layout colour
        // still shows through.
        Saying.setBackgroundColor(Color.argb(50, 0, 0, 0));
        Saying.setTextColor(Color.BLACK);
        
    	mPrefs = PreferenceManager.getDefaultSharedPreferences(this);    	
		Boolean welcomeScreenShown = mPrefs.getBoolean(welcomeScreenShownPref, false);
		 // The default of false means a fresh install, or cleared app data, shows the dialog.
		 if (!welcomeScreenShown) {
			 AlertDialog.Builder alertadd = new AlertDialog.Builder(this); 	
			 LayoutInflater factory = LayoutInflater.from(this);
			 final View view = factory.inflate(R.layout.sample, null);
			 ImageView fb = view.findViewById(R.id.ivFacebook);
			 ImageView goog = view.findViewById(R.id.ivGoogleplay);
			 ImageView twit = view.findViewById(R.id.ivTwitter);	 
			 // Each icon fires an ACTION_VIEW intent, so the system picks a browser or matching
			 // app for its address.
			 twit.setOnClickListener ( new View.OnClickListener() {
			        public void onClick(View v) {
			        	startActivity ( new Intent ( Intent.ACTION_VIEW )
			        					.setData(Uri.parse("https://twitter.com/ExampleDeveloper"))
			        	);
				}
			});
			 fb.setOnClickListener ( new View.OnClickListener() {
			        public void onClick(View v) {
			        	startActivity ( new Intent ( Intent.ACTION_VIEW )
			        					.setData(Uri.parse("https://www.facebook.com/ExampleDeveloper"))
			        	);
				}
			});
			 goog.setOnClickListener ( new View.OnClickListener() {
			        public void onClick(View v) {
			        	startActivity ( new Intent ( Intent.ACTION_VIEW )
			        					.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.sayings"))
			        	);
				}
			});

			 alertadd.setIcon(android.R.drawable.ic_dialog_alert);
			 alertadd.setTitle("مرحباً بك");
			 // Both a message and the inflated icon view are set, so the dialog shows the text
			 // together with the three icons.
			 alertadd.setView(view);
			 alertadd.setMessage("فضلاً وليس أمراً عمل:")
			 	.setPositiveButton("حسناً", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {	   
			        		dialog.dismiss();
			        }
			    });
			 alertadd.show();
			 // The flag is written right after the non-blocking show(), not in the button handler,
			 // so the dialog counts as seen even if it is dismissed with Back.
			 SharedPreferences.Editor editor = mPrefs.edit();
			 editor.putBoolean(welcomeScreenShownPref, true);
			 editor.commit();
		 }
		 		
        // For a value X the view reads a quote, X, a full stop, a closing quote, a space, a hyphen
        // and then the attribution, with no space after the hyphen.
        if(extras == null){    
        	Saying.setText(
        			"\"" +StringsA.nextValue()
        			+"."+"\""
        			+" "+"-"+"الإمام علي (ع)");
        	home.setBackgroundColor(Back.nextBack());
        }
        else{
    		// Read from the key that ListView.onListItemClick fills with the tapped list entry.
    		final String value = extras.getString("item");
        	Saying.setText(
        			"\"" +value
        			+"."+"\""
        			+" "+"-"+"الإمام علي (ع)");			
        	home.setBackgroundColor(Back.nextBack());
        }
        
        //Get New Arabic Value When Click Bchange
	Change.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Uses the same formatting as the first display; text and background change together
			// on each press.
			Saying.setText(
					"\"" +StringsA.nextValue()
					+"."+"\""
					+" "+"-"+"الإمام علي (ع)");
			home.setBackgroundColor(Back.nextBack());
		}
	});
	//Get New Arabic Value When click TV
	Saying.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Tapping the saying itself does exactly what the change button does.
			Saying.setText(
					"\"" +StringsA.nextValue()
					+"."+"\""
					+" "+"-"+"الإمام علي (ع)");
			home.setBackgroundColor(Back.nextBack());
		}
	});
	//When Long Click Share Text
	Saying.setOnLongClickListener(new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			// Takes the full displayed text, quotes and attribution included, so the shared text
			// matches the screen.
			final String sayingText = Saying.getText().toString();
	        Intent Share = new Intent(Intent.ACTION_SEND);
	        Share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        Share.setType("text/plain");
	        Share.putExtra(Intent.EXTRA_TEXT, sayingText);
	        startActivity(Share);
			// Returning true consumes the long press, so the short-click listener does not also
			// swap the saying.
			return true;
		}
	});
	//Copy TV to Clip
	Copy.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Uses the android.text ClipboardManager, whose setText replaces the clipboard
			// contents with the plain string.
			ClipboardManager  clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(Saying.getText().toString());
			Toast.makeText(getApplicationContext(), "تم النسخ", Toast.LENGTH_SHORT).show();
		}
	});
	//Go to ListView
	List.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		    // ListView here is this app's own activity class, not android.widget.ListView.
		    Intent e = new Intent(ImamAliSayingsActivity.this, ListView.class);
			startActivity(e);
		}
	});
	//Share Text
	Share.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final String sayingText = Saying.getText().toString();
	        Intent Share = new Intent(Intent.ACTION_SEND);
	        Share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        Share.setType("text/plain");
	        Share.putExtra(Intent.EXTRA_TEXT, sayingText);
	        startActivity(Share);
		}
	});
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // The about menu resource supplies the itAbout and itHelp items handled below.
	    getSupportMenuInflater().inflate(R.menu.about, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Stays true for the two items handled here; any other item takes the superclass's result.
	    boolean status = true;
	    switch (item.getItemId()) {
	    	case R.id.itAbout:
	    		Intent aboutIntent = new Intent(ImamAliSayingsActivity.this, About.class);
	    		startActivity(aboutIntent);
	    		break;
	    	case R.id.itHelp:
	    		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
	    		myAlertDialog.setTitle("التحكم السريع");
	    		myAlertDialog.setMessage("أضغط على الحكمة مرة واحدة لتغيرها, وأضغط طويلاً لمشاركتها مع الأصدقاء.");
	    		myAlertDialog.setPositiveButton("حسناً", new DialogInterface.OnClickListener() { 
	    			// The empty listener still closes the dialog, since AlertDialog buttons
	    			// dismiss by default.
	    			public void onClick(DialogInterface arg0, int arg1) {
	    			} 
	    		});
	    		myAlertDialog.show();
	    		break;
	        default:
	            status = super.onOptionsItemSelected(item);
	            break;
	    }
	    return status;
	}	
}
