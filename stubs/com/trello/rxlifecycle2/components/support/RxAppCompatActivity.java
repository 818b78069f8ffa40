// Stand-in for rxlifecycle2's RxAppCompatActivity (its served build extends the pre-AndroidX support AppCompatActivity): the code only uses the type.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
