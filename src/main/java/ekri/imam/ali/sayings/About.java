/*
 * Shows the about layout as a Sherlock action-bar screen, with no state or interaction beyond
 * inflating it.
 */
package ekri.imam.ali.sayings;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * About screen: says what the app is.
 */
public class About extends SherlockActivity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
