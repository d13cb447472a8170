/*
 * Test screen with one button that, when tapped, puts fixed text into a text view beside it;
 * failures while building the layout go to the shared exception handler.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwUtil;

import java.sql.SQLException;

public class ActivityMainTeste extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			final TextView tv = new TextView(this);

			LinearLayout ll = new LinearLayout(this);
			Button btnTeste = new Button(this);
			btnTeste.setText("Teste");
			// The listener has to catch SQLException because lerDadosExemplo declares it.
			btnTeste.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						lerDadosExemplo(tv);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			});
			ll.addView(btnTeste);

			ll.addView(tv);

			setContentView(ll);
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	private void lerDadosExemplo(TextView tv) throws SQLException {
		try {
			tv.setText("Sucker");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
