-- ghy.db: 古汉语字典 entries; copied by Room to databases/ghy.db
-- Schema: the CREATE statements of ui/model/GuhanyuDatabase_Impl (Room checks the identity hash in room_master_table).
PRAGMA user_version = 2;
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d5b8a1f1f805d70161d12a840a9eb65');
CREATE TABLE IF NOT EXISTS `Guhanyu` (`id` INTEGER NOT NULL, `unicode` TEXT NOT NULL, `zi` TEXT NOT NULL, `contents` TEXT NOT NULL, PRIMARY KEY(`id`));
-- contents: JSON [{p: pronunciation, m: [meanings]}]
INSERT INTO `Guhanyu` (`id`, `unicode`, `zi`, `contents`) VALUES (1, '4E1C', '东', '[{"p": "dōng", "m": ["东方，太阳升起的方向。与“西”相对。《诗经·邶风·日月》：“日居月诸，东方自出。”", "向东，往东去。"]}]');
INSERT INTO `Guhanyu` (`id`, `unicode`, `zi`, `contents`) VALUES (2, '6708', '月', '[{"p": "yuè", "m": ["月亮。《诗经·陈风·月出》：“月出皎兮，佼人僚兮。”", "月份，一年分十二个月。"]}]');
INSERT INTO `Guhanyu` (`id`, `unicode`, `zi`, `contents`) VALUES (3, '5C71', '山', '[{"p": "shān", "m": ["地面上由土石构成的高耸部分。《诗经·小雅·天保》：“如山如阜，如冈如陵。”"]}]');
INSERT INTO `Guhanyu` (`id`, `unicode`, `zi`, `contents`) VALUES (4, '98CE', '风', '[{"p": "fēng", "m": ["空气流动的现象。", "风俗，风气。", "民歌。《诗经》有十五国风。"]}]');
INSERT INTO `Guhanyu` (`id`, `unicode`, `zi`, `contents`) VALUES (5, '884C', '行', '[{"p": "xíng", "m": ["行走。《论语·述而》：“三人行，必有我师焉。”", "做，实行。"]}, {"p": "háng", "m": ["道路。《诗经·豳风·七月》：“遵彼微行。”", "行列。"]}]');
INSERT INTO `Guhanyu` (`id`, `unicode`, `zi`, `contents`) VALUES (6, '957F', '长', '[{"p": "cháng", "m": ["长，与“短”相对。", "长久。"]}, {"p": "zhǎng", "m": ["年纪大，辈分高。", "生长，成长。"]}]');
