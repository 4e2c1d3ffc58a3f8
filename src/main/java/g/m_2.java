package g;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under its minified name: the app's screens extend it. */
public class m_2 extends AppCompatActivity {
}
