/*
 * Serves as both a request queue and a view binding for a contact form, storing either role's
 * objects in the same eleven Object fields. The two-argument constructor builds the queue state: a
 * sequence counter, a locked set of active requests, cache and network priority queues, listener
 * lists, and a delivery tied to the main Looper. add() moves a request through that state: it
 * joins the active set, gets a sequence number, is marked, listeners are notified, and it lands in
 * one of the two queues. inflate() and the two view constructors instead fill the same fields with
 * views. Callers must cast each field to the type that the building constructor stored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ist.giloo.android.R;
import ist.giloo.android.util.AttachUrlLeftView;
import ist.giloo.android.util.InputFieldLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared holder: the request-queue constructor and the two view-binding
 * constructors each store their own objects in the same fields.
 */
public final class ContactFormBinding {
    /**
     * Each field's name fits the queue role only; the view constructors store unrelated views
     * here, so the right cast depends on which constructor ran.
     */
    public final Object sequenceCounter;
    public final Object activeRequests;
    public final Object cacheQueue;
    public final Object networkQueue2;
    public final Object networkQueue;
    public final Object delivery;
    /**
     * The only non-final field; the queue constructor never assigns it, so a queue instance leaves
     * it null.
     */
    public Object progressBar;
    public final Object cache;
    public final Object networkDispatchers;
    public final Object finishedListeners;
    public final Object waitingRequests;

    /**
     * The network object goes into networkQueue2 and the cache into cache. The dispatcher array
     * gets four slots, all null, because this constructor starts no dispatchers.
     */
    public ContactFormBinding(RequestCache cache, RequestNetwork network) {
        // The delivery is bound to a Handler on the main thread's Looper, created once per queue.
        ResponsePoster delivery = new ResponsePoster(new Handler(Looper.getMainLooper()));
        this.sequenceCounter = new AtomicInteger();
        this.activeRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.waitingRequests = new ArrayList<>();
        this.cache = cache;
        this.networkQueue2 = network;
        this.networkDispatchers = new RequestDispatcher[4];
        this.delivery = delivery;
    }

    /**
     * Inflates the contact form layout without attaching it to group, then looks up each required
     * child in a fixed order, stopping at the first one that is absent. The guidelines, the linear
     * layout and three of the text views are only checked for presence and are not kept. The root
     * is cast to ScrollView, so the layout's root must be one.
     */
    public static ContactFormBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.layout_contact_form_binding, group, false);
        // id always holds the view being looked up next, so the error below names the first
        // missing view. For example, if the button is found but first_field is not, id is
        // first_field when control falls through.
        int id = R.id.layout_contact_form_binding_button;
        AppCompatButton button = (AppCompatButton) ViewLookup.findChildViewById(view, R.id.layout_contact_form_binding_button);
        if (button != null) {
            id = R.id.first_field;
            InputFieldLayout firstField = (InputFieldLayout) ViewLookup.findChildViewById(view, R.id.first_field);
            if (firstField != null) {
                id = R.id.first_line;
                View firstLine = ViewLookup.findChildViewById(view, R.id.first_line);
                if (firstLine != null) {
                    id = R.id.attach_url_layout_guideline;
                    if ((Guideline) ViewLookup.findChildViewById(view, R.id.attach_url_layout_guideline) != null) {
                        id = R.id.attach_url_layout_guideline_2;
                        if ((Guideline) ViewLookup.findChildViewById(view, R.id.attach_url_layout_guideline_2) != null) {
                            id = R.id.layout_contact_form_binding_linear_layout;
                            if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.layout_contact_form_binding_linear_layout) != null) {
                                id = R.id.second_field;
                                InputFieldLayout secondField = (InputFieldLayout) ViewLookup.findChildViewById(view, R.id.second_field);
                                if (secondField != null) {
                                    id = R.id.second_line;
                                    View secondLine = ViewLookup.findChildViewById(view, R.id.second_line);
                                    if (secondLine != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(view, R.id.progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.third_field;
                                            InputFieldLayout thirdField = (InputFieldLayout) ViewLookup.findChildViewById(view, R.id.third_field);
                                            if (thirdField != null) {
                                                id = R.id.third_line;
                                                View thirdLine = ViewLookup.findChildViewById(view, R.id.third_line);
                                                if (thirdLine != null) {
                                                    id = R.id.layout_contact_form_binding_text_view;
                                                    if ((TextView) ViewLookup.findChildViewById(view, R.id.layout_contact_form_binding_text_view) != null) {
                                                        id = R.id.layout_contact_form_binding_text_view_2;
                                                        if ((TextView) ViewLookup.findChildViewById(view, R.id.layout_contact_form_binding_text_view_2) != null) {
                                                            id = R.id.first_label;
                                                            TextView firstLabel = (TextView) ViewLookup.findChildViewById(view, R.id.first_label);
                                                            if (firstLabel != null) {
                                                                id = R.id.layout_contact_form_binding_text_view_3;
                                                                if ((TextView) ViewLookup.findChildViewById(view, R.id.layout_contact_form_binding_text_view_3) != null) {
                                                                    id = R.id.second_label;
                                                                    TextView secondLabel = (TextView) ViewLookup.findChildViewById(view, R.id.second_label);
                                                                    if (secondLabel != null) {
                                                                        return new ContactFormBinding((ScrollView) view, button,
                                                                                firstField, firstLine, secondField, secondLine, progressBar,
                                                                                thirdField, thirdLine, firstLabel, secondLabel);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Order matters here: the request is tied to this queue, registered, numbered, marked and
     * announced before it can be taken from either queue.
     */
    public void add(QueuedRequest request) {
        request.queue = this;
        // The active set is changed only while holding the set's own monitor.
        synchronized ((HashSet) this.activeRequests) {
            ((HashSet) this.activeRequests).add(request);
        }
        // incrementAndGet starts from 0, so the first request gets 1, the next 2, and concurrent
        // callers never share a number.
        request.sequence = ((AtomicInteger) this.sequenceCounter).incrementAndGet();
        request.addMarker("add-to-queue");
        notifyEventListeners();
        // Requests that skip the cache go straight to the network queue.
        if (!request.shouldCache) {
            ((PriorityBlockingQueue) this.networkQueue).add(request);
            // Returning here keeps a non-caching request out of the cache queue, so each request
            // sits in exactly one queue.
            return;
        }
        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    public void notifyEventListeners() {
        // On a queue built by the two-argument constructor this list starts empty, so the loop
        // finds nothing and add() carries on.
        synchronized ((ArrayList) this.waitingRequests) {
            // No listener type is kept here, so any registered entry fails.
            Iterator iterator = ((ArrayList) this.waitingRequests).iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Stores the eleven contact form views in the fields in argument order. For example, root goes
     * to sequenceCounter and the button to activeRequests, so readers cast those fields back to
     * ScrollView and AppCompatButton.
     */
    public ContactFormBinding(ScrollView root, AppCompatButton button, InputFieldLayout firstField, View firstLine,
            InputFieldLayout secondField, View secondLine, ProgressBar progressBar, InputFieldLayout thirdField,
            View thirdLine, TextView firstLabel, TextView secondLabel) {
        this.sequenceCounter = root;
        this.activeRequests = button;
        this.cacheQueue = firstField;
        this.networkQueue2 = firstLine;
        this.networkQueue = secondField;
        this.delivery = secondLine;
        this.progressBar = progressBar;
        this.cache = thirdField;
        this.networkDispatchers = thirdLine;
        this.finishedListeners = firstLabel;
        this.waitingRequests = secondLabel;
    }

    /**
     * Binding for a different layout with a ConstraintLayout root. The image views are not stored
     * in argument order: secondImage goes to networkQueue, thirdImage to cache and firstImage to
     * networkQueue2.
     */
    public ContactFormBinding(ConstraintLayout root, AttachUrlLeftView attachView, ImageButton imageButton,
            ImageView secondImage, ImageView thirdImage, ImageView firstImage, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        this.sequenceCounter = root;
        this.activeRequests = attachView;
        this.cacheQueue = imageButton;
        this.networkQueue = secondImage;
        this.cache = thirdImage;
        this.networkQueue2 = firstImage;
        this.finishedListeners = firstText;
        this.waitingRequests = secondText;
        this.delivery = thirdText;
        this.networkDispatchers = fourthText;
        this.progressBar = fifthText;
    }
}
