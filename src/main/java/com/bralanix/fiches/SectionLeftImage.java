/*
 * Compound view with an image, a title and a message, each filled from custom XML attributes in
 * the SectionLeftImage styleable. The image and the title colour change only when their attribute
 * is given. The title and message texts are always replaced, and become empty when their attribute
 * is missing.
 */
package com.bralanix.fiches;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralanix.R;

public class SectionLeftImage extends ConstraintLayout
{

    public SectionLeftImage(Context context)
    {
        super(context);
        // With no AttributeSet, every value read in initialize falls back to its default.
        initialize(null);
    }

    public SectionLeftImage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(attrs);
    }

    public SectionLeftImage(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs)
    {

        inflate(getContext(), R.layout.view_section_left_image, this);

        ImageView imageView = findViewById(R.id.view_text_left_image_image);
        TextView titleView = findViewById(R.id.view_text_left_image_title);
        TextView messageView = findViewById(R.id.view_text_left_image_message);

        // Now initialize style to customize
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SectionLeftImage, 0, 0);
        String titleText = typedArray.getString(R.styleable.SectionLeftImage_sectionTitle);
        String messageText = typedArray.getString(R.styleable.SectionLeftImage_sectionMessage);
        // -1 marks "no image given"; the image from the layout is then kept.
        int drawableId = typedArray.getResourceId(R.styleable.SectionLeftImage_sectionImage, -1);
        // The default -1 is also 0xFFFFFFFF, opaque white. A title colour of exactly white
        // therefore looks the same as "not given" and is skipped below.
        int textColor = typedArray.getColor(R.styleable.SectionLeftImage_sectionTitleColor, -1);

        // Apply the properties
        titleView.setText(titleText);
        // A missing attribute yields null, which TextView shows as empty text, replacing any text
        // set in the layout.
        messageView.setText(messageText);

        if (drawableId != -1)
        {
            Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
            imageView.setImageDrawable(drawable);
        }
        if (textColor != -1)
        {
            titleView.setTextColor(textColor);
        }

        // Returns the shared attribute array for reuse. It must come after the last read from
        // typedArray.
        typedArray.recycle();
    }
}
