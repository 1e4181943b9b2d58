/*
 * Firebase child-event listener for the player activity. On each add, change or removal it reads
 * the child's key and map value, then starts a one-time read of the activity's players reference.
 * A database cancel shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinPlayerActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class PlayerChildListener2 implements ChildEventListener{
	final NrNuruddinPlayerActivity activity;
	
	public PlayerChildListener2(NrNuruddinPlayerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MatchTypeIndicator6(this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		NrNuruddinPlayerActivity.getPlayersRef(activity).addListenerForSingleValueEvent(new PlayerListValueListener(this));
	}
	
	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new HomeMapTypeIndicator(this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		NrNuruddinPlayerActivity.getPlayersRef(activity).addListenerForSingleValueEvent(new MatchesValueListener(this));
	}
	
	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new PlayerListTypeIndicator(this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		NrNuruddinPlayerActivity.getPlayersRef(activity).addListenerForSingleValueEvent(new PlayerListValueListener(this));
	}
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
		AppUtils.showToast(activity.getApplicationContext(), _errorMessage);
	}
}
