package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;

import java.util.ArrayList;

/**
 * The second match list shows the same rows as HomeMatchListAdapter.
 */
public class MatchListAdapter2 extends HomeMatchListAdapter {
	public MatchListAdapter2(NrNuruddinHomeActivity _param1, ArrayList _param2) {
		super(_param1, _param2);
	}
}
