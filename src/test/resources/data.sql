INSERT INTO dropship_area_mapping (target_system, csp_code, csp_name, csp_parent_code, level, mapping_status, sort_no, dr) VALUES
('CSP', '33', '浙江省', NULL, 1, 'MAPPED', 1, 0),
('CSP', '3302', '宁波市', '33', 2, 'MAPPED', 2, 0),
('CSP', '3303', '温州市', '33', 2, 'MAPPED', 1, 0),
('CSP', '3301', '杭州市', '33', 2, 'MAPPED', 1, 0),
('OMS', '3304', '嘉兴市', '33', 2, 'MAPPED', 0, 0),
('CSP', '3305', '湖州市', '33', 2, 'MAPPED', 0, 1),
('CSP', '3306', '绍兴市', '33', 2, 'DISABLED', 0, 0),
('CSP', '330106', '西湖区', '3301', 3, 'MAPPED', 1, 0),
('CSP', '330108', '滨江区', '3301', 3, 'DISABLED', 2, 0),
('CSP', '330109', '萧山区', '3301', 3, 'PENDING', 3, 0),
('CSP', '330203', '海曙区', '3302', 3, 'MAPPED', 1, 0),
('CSP', '330302', '鹿城区', '3303', 3, 'MAPPED', 1, 0),
('CSP', '330399', '鹿城区', '3303', 3, 'MAPPED', 2, 0);

INSERT INTO area (code, name, parent_code, level) VALUES
('330000', '浙江省', NULL, 1),
('330100', '杭州市', '330000', 2),
('330200', '宁波市', '330000', 2);
