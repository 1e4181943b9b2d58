/*
 * Listens to child events on a Firebase location for the join activity. The added, changed and
 * removed callbacks each read the child's key and turn its value into a HashMap. Each uses its own
 * GenericTypeIndicator subclass, whose instance keeps the generic type that erasure would lose.
 * The move callback has no body. A cancelled listen shows the database error message as a toast on
 * the join activity's application context.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class MatchChildListener5 implements ChildEventListener{
	final NrNuruddinJoinActivity joinActivity;
	public MatchChildListener5 (NrNuruddinJoinActivity _param1) {
		joinActivity = _param1;
	}
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				final  BohudorBalanceTypeA  _childaddedtype = new  BohudorBalanceTypeA (this);
				GenericTypeIndicator<HashMap<String, Object>> _childaddedtype_tit = _childaddedtype;
				String _childKey = _param1.getKey();
				// getValue returns null when the child holds no data. The map values are whatever
				// Firebase produced, such as strings, numbers, booleans or nested maps.
				HashMap<String, Object>  _childValue = _param1.getValue(_childaddedtype_tit);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				final  MapTypeTokenHome  _matchmaptypetoken = new  MapTypeTokenHome (this);
				GenericTypeIndicator<HashMap<String, Object>> _matchmaptypetoken_tit = _matchmaptypetoken;
				String _childKey = _param1.getKey();
				HashMap<String, Object>  _childValue = _param1.getValue(_matchmaptypetoken_tit);
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				final  BohudorBalanceTypeB  _childremovedtype = new  BohudorBalanceTypeB (this);
				GenericTypeIndicator<HashMap<String, Object>> _childremovedtype_tit = _childremovedtype;
				String _childKey = _param1.getKey();
				HashMap<String, Object>  _childValue = _param1.getValue(_childremovedtype_tit);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			/**
			 * This runs when the server rejects or ends the listen, after which no more child
			 * events arrive.
			 */
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				AppUtils.showToast(joinActivity.getApplicationContext(), _errorMessage);
				
			}
			
			
}
