package bd.com.evaly.hero.listener;

import bd.com.evaly.hero.models.campaign.CampaignItem;

/**
 * Called when a campaign item is tapped, with that item.
 */
public interface CampaignListener {
    void onItemClick(CampaignItem item);
}
