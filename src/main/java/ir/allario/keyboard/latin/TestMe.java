/*
 * Activity that shows the test_me layout and, when button1 is tapped, starts Home and finishes
 * itself.
 */
package ir.allario.keyboard.latin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ir.allario.keyboard.R;

public class TestMe extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_me);

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestMe.this, Home.class));
                // Finishing removes this screen from the back stack, so pressing back in Home does
                // not return here.
                finish();
            }
        });
    }
}
