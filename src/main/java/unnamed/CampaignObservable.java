package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Campaign events that campaign managers observe. */
public class CampaignObservable {
    public final List<CampaignManager> observers = new ArrayList<>();

    public void addObserver(CampaignManager manager) {
        observers.add(manager);
    }
}
