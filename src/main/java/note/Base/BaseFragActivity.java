/*
 * Base activity that passes each instance to the ActivityBinder singleton's bind() right after the
 * framework's own onCreate has run.
 */
package note.Base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.prirara.cube.app.ActivityBinder;

public class BaseFragActivity extends AppCompatActivity {

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityBinder.getInstance().bind(this);
  }

}
