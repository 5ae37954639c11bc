-- kxzd.db: 康熙字典 entries; copied by Room to databases/kxzd.db
-- Schema: the CREATE statements of ui/model/KangxiDatabase_Impl (Room checks the identity hash in room_master_table).
PRAGMA user_version = 2;
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '560502912dea422e07e2d9a9e949f926');
CREATE TABLE IF NOT EXISTS `Kangxizidian` (`id` INTEGER NOT NULL, `juan` TEXT NOT NULL, `part` TEXT NOT NULL, `wordHeader` TEXT NOT NULL, `unicode` TEXT NOT NULL, `strokeCount` INTEGER NOT NULL, `partStroke` TEXT, `zhuyin` TEXT, `ancient` TEXT, `text` TEXT NOT NULL, `zeng` INTEGER NOT NULL, PRIMARY KEY(`id`));
-- unicode: the character as four uppercase hex digits
INSERT INTO `Kangxizidian` (`id`, `juan`, `part`, `wordHeader`, `unicode`, `strokeCount`, `partStroke`, `zhuyin`, `ancient`, `text`, `zeng`) VALUES (1, '子集上', '一部', '一', '4E00', 1, '0', '【唐韻】於悉切【集韻】【韻會】益悉切【正韻】伊悉切，並漪入聲。', '弌', '【說文】惟初太始，道立於一，造分天地，化成萬物。【廣韻】數之始也，物之極也。', 0);
INSERT INTO `Kangxizidian` (`id`, `juan`, `part`, `wordHeader`, `unicode`, `strokeCount`, `partStroke`, `zhuyin`, `ancient`, `text`, `zeng`) VALUES (2, '寅集中', '山部', '山', '5C71', 3, '0', '【唐韻】所閒切【集韻】【韻會】【正韻】師閒切。', NULL, '【說文】宣也。宣气散，生萬物，有石而高。', 0);
INSERT INTO `Kangxizidian` (`id`, `juan`, `part`, `wordHeader`, `unicode`, `strokeCount`, `partStroke`, `zhuyin`, `ancient`, `text`, `zeng`) VALUES (3, '辰集中', '木部', '東', '6771', 8, '4', '【唐韻】德紅切【集韻】【韻會】都籠切【正韻】德紅切。', NULL, '【說文】動也。从木。官溥說，从日在木中。【廣韻】春方也。', 0);
INSERT INTO `Kangxizidian` (`id`, `juan`, `part`, `wordHeader`, `unicode`, `strokeCount`, `partStroke`, `zhuyin`, `ancient`, `text`, `zeng`) VALUES (4, '辰集上', '月部', '月', '6708', 4, '0', '【唐韻】魚厥切。', NULL, '【說文】闕也。大陰之精。象形。', 0);
INSERT INTO `Kangxizidian` (`id`, `juan`, `part`, `wordHeader`, `unicode`, `strokeCount`, `partStroke`, `zhuyin`, `ancient`, `text`, `zeng`) VALUES (5, '巳集上', '水部', '水', '6C34', 4, '0', '【唐韻】式軌切。', NULL, '【說文】準也。北方之行。象眾水並流，中有微陽之气也。', 0);
INSERT INTO `Kangxizidian` (`id`, `juan`, `part`, `wordHeader`, `unicode`, `strokeCount`, `partStroke`, `zhuyin`, `ancient`, `text`, `zeng`) VALUES (6, '亥集上', '風部', '風', '98A8', 9, '0', '【唐韻】方戎切。', NULL, '【說文】八風也。風動蟲生，故蟲八日而化。', 0);
