/*
 * Lists every entry of StringsA.Sayings through MyAdapter and sends the tapped entry back to the
 * main screen. A tap reads the string at that position from the adapter and starts
 * ImamAliSayingsActivity with it under the "item" extra, which that activity shows instead of a
 * random saying. The action bar's up button starts the main screen with no extras, so a new random
 * saying appears; the menu also offers About and a help dialog.
 */
package ekri.imam.ali.sayings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class ListView extends SherlockListActivity {

    static String item ;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportActionBar();
            final MyAdapter adapter = new MyAdapter(this,
                    android.R.layout.simple_list_item_1, StringsA.Sayings);
            setListAdapter(adapter);
    }
	
	//Click on Item
	@Override
    protected void onListItemClick(android.widget.ListView listView, View v, int position, long id) {
        super.onListItemClick(listView, v, position, id);
        // getItem returns the String at that index of StringsA.Sayings, so the main screen
        // receives exactly the listed text.
        final String item = (String) getListAdapter().getItem(position);
        Intent select  = new Intent (ListView.this, ImamAliSayingsActivity.class);
        select.putExtra("item",item);
        startActivity(select);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getSupportMenuInflater().inflate(R.menu.about, menu);
	    // Enables the up arrow, whose click arrives as android.R.id.home in onOptionsItemSelected.
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean status = true;
	    switch (item.getItemId()) {
	    	case android.R.id.home:
	    		Intent homeIntent = new Intent(ListView.this, ImamAliSayingsActivity.class);
	        startActivity(homeIntent);
	    		break;
	    	case R.id.itAbout:
	    		Intent aboutIntent = new Intent(ListView.this, About.class);
	    		startActivity(aboutIntent);
	    		break;
	    	case R.id.itHelp:
	    		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
	    		myAlertDialog.setTitle("المساعدة");
	    		myAlertDialog.setMessage("أضغط على الحكمة المراد إختيارها لنقلها للواجهة الرئيسية.");
	    		myAlertDialog.setPositiveButton("حسناً", new DialogInterface.OnClickListener() { 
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
