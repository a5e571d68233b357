CREATE TABLE IF NOT EXISTS dropship_area_mapping (
    target_system VARCHAR(32) NOT NULL,
    csp_code VARCHAR(64) NOT NULL,
    csp_name VARCHAR(128) NOT NULL,
    csp_parent_code VARCHAR(64),
    level INT NOT NULL,
    smallb_code VARCHAR(64),
    smallb_name VARCHAR(128),
    smallb_parent_code VARCHAR(64),
    mapping_status VARCHAR(32) NOT NULL,
    sort_no INT NOT NULL DEFAULT 0,
    dr INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS area (
    code VARCHAR(64) NOT NULL,
    name VARCHAR(128) NOT NULL,
    parent_code VARCHAR(64),
    level INT NOT NULL
);
